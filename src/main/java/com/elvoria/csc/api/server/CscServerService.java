/*
 * Server-side contract, generic over the player type, for sending packets to one player by object
 * or UUID, broadcasting, and registering incoming-packet listeners.
 */
package com.elvoria.csc.api.server;

import com.elvoria.csc.api.packet.CscPacket;
import com.elvoria.csc.api.packet.CscPacketType;

import java.util.UUID;

public interface CscServerService<P> {
    void sendPacket(CscPacket packet, P player);

    void sendPacket(CscPacket packet, UUID uuid);

    void broadcastPacket(CscPacket packet);

    /**
     * The broadcaster is called with a player and returns the packet to send to them.
     */
    void broadcastPacket(PacketBroadcaster<P> broadcaster);

    void registerListener(ServerPacketListener<P> listener, CscPacketType<?>... packetTypes);

    <T extends CscPacket> void registerListener(ServerSinglePacketListener<P, T> listener, CscPacketType<T> packetType);

    @FunctionalInterface
    interface PacketBroadcaster<P> {
        CscPacket send(P player);
    }

    /**
     * Untyped listener receiving the base packet interface.
     */
    @FunctionalInterface
    interface ServerPacketListener<P> {
        void receive(CscPacket packet, P player);
    }

    @FunctionalInterface
    interface ServerSinglePacketListener<P, T extends CscPacket> {
        void receive(T packet, P player);
    }
}
