/*
 * Checks round trips through the stub server, whose players hand each sent message straight back
 * to every registered handler in registration order.
 */
package com.elvoria.csc;

import com.elvoria.csc.api.packet.CscPacket;
import com.elvoria.csc.api.packet.CscPacketType;

import io.netty.buffer.ByteBuf;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import java.util.ArrayList;
import java.util.List;

public class CscPaperServiceTest {
    record Num(int value) implements CscPacket { public void read(ByteBuf buf) {} public void write(ByteBuf buf) { buf.writeInt(value); } }

    record Ping() implements CscPacket { public void read(ByteBuf buf) {} public void write(ByteBuf buf) {} }

    public void testCarriesPackets() {
        new CscServer().onEnable();
        var service = CscServer.getService();
        var alice = new Player();
        var players = Bukkit.getOnlinePlayers();
        players.addAll(List.of(alice, new Player()));
        var got = new ArrayList<String>();
        var num = new CscPacketType<>((short) 1, Num.class, buf -> new Num(buf.readInt()));
        service.registerListener((packet, player) -> got.add(packet.value() + "" + players.indexOf(player)), num);
        service.registerListener((packet, player) -> got.add(packet + "" + players.indexOf(player)),
                num, new CscPacketType<>((short) 2, Ping.class, buf -> new Ping()));
        // Alice is at index 0, so the num-only listener adds "10" and the shared listener adds
        // "Num[value=1]0", while the Ping handler skips id 1.
        service.sendPacket(new Num(1), alice.getUniqueId());
        // This player was never put online, so nothing is sent or recorded.
        service.sendPacket(new Num(2), new Player().getUniqueId());
        // Alice gets Ping ("Ping[]0") and the second player gets Num(3) ("31", "Num[value=3]1").
        service.broadcastPacket(player -> player == alice ? new Ping() : new Num(3));
        assert got.equals(List.of("10", "Num[value=1]0", "Ping[]0", "31", "Num[value=3]1"));
    }
}
