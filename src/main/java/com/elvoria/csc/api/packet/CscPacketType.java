/*
 * Ties a short id and packet class to its decoding factory.
 */
package com.elvoria.csc.api.packet;

public record CscPacketType<P extends CscPacket>(short id, Class<P> packetClass, CscPacketFactory<P> factory) {}
