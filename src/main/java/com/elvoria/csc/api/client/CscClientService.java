/*
 * Client-side contract for sending packets and registering callbacks that receive incoming
 * packets, either untyped for several packet types or typed for one.
 */
package com.elvoria.csc.api.client;

import com.elvoria.csc.api.packet.CscPacket;
import com.elvoria.csc.api.packet.CscPacketType;

public interface CscClientService {
    void sendPacket(CscPacket packet);

    /**
     * Varargs lets one listener cover several types.
     */
    void registerListener(ClientPacketListener listener, CscPacketType<?>... packetTypes);

    <A extends CscPacket> void registerListener(ClientSinglePacketListener<A> listener, CscPacketType<A> packetType);

    @FunctionalInterface
    interface ClientPacketListener {
        void receive(CscPacket packet);
    }

    @FunctionalInterface
    interface ClientSinglePacketListener<T extends CscPacket> {
        void receive(T packet);
    }
}
