package com.elvoria.csc.api.packet;

import io.netty.buffer.ByteBuf;

/**
 * read must consume fields in the same order write produces them.
 */
public interface CscPacket {

    /**
     * Method for deserialization
     */
    void read(ByteBuf buf);

    /**
     * Method for serialization
     */
    void write(ByteBuf buf);
}
