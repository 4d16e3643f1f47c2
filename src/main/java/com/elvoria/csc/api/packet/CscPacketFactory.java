/*
 * Builds a typed packet by reading its contents from a buffer.
 */
package com.elvoria.csc.api.packet;

import io.netty.buffer.ByteBuf;

@FunctionalInterface
public interface CscPacketFactory<P extends CscPacket> {
    P create(ByteBuf buf);
}
