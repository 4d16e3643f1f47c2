/*
 * Frames each packet as a two-byte type id plus its payload on one plugin-message channel. Sending
 * looks the id up among the types recorded by listener registration, so only registered classes
 * can be sent. Each registration adds its own incoming handler, which decodes only messages
 * carrying its id.
 */
package com.elvoria.csc;

import com.elvoria.csc.api.packet.CscPacket;
import com.elvoria.csc.api.packet.CscPacketType;
import com.elvoria.csc.api.server.CscServerService;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CscPaperService implements CscServerService<Player> {
    private static final String CHANNEL = "csc:main";
    /**
     * Grows by one entry per registration, duplicates included; sending uses the first entry whose
     * class matches exactly.
     */
    private final List<CscPacketType<?>> types = new ArrayList<>();
    private final CscServer plugin;

    public CscPaperService(CscServer plugin) {
        this.plugin = plugin;
        Bukkit.getMessenger().registerOutgoingPluginChannel(plugin, CHANNEL);
    }

    @Override
    public void sendPacket(CscPacket packet, Player player) {
        // An unregistered packet class makes orElseThrow fail before anything is sent, and a
        // subclass never matches its parent's type.
        ByteBuf buf = Unpooled.buffer().writeShort(types.stream().filter(type -> type.packetClass() == packet.getClass()).findFirst().orElseThrow().id());
        packet.write(buf);
        player.sendPluginMessage(plugin, CHANNEL, ByteBufUtil.getBytes(buf));
    }

    @Override
    public void sendPacket(CscPacket packet, UUID uuid) {
        // Sends to each matching online player; an offline id sends nothing.
        for (Player player : Bukkit.getOnlinePlayers()) if (player.getUniqueId().equals(uuid)) sendPacket(packet, player);
    }

    @Override
    public void broadcastPacket(CscPacket packet) {
        broadcastPacket(player -> packet);
    }

    @Override
    public void broadcastPacket(PacketBroadcaster<Player> broadcaster) {
        Bukkit.getOnlinePlayers().forEach(player -> sendPacket(broadcaster.send(player), player));
    }

    @Override
    public void registerListener(ServerPacketListener<Player> listener, CscPacketType<?>... packetTypes) {
        for (CscPacketType<?> packetType : packetTypes) registerListener(listener::receive, packetType);
    }

    @Override
    public <T extends CscPacket> void registerListener(ServerSinglePacketListener<Player, T> listener, CscPacketType<T> packetType) {
        types.add(packetType);
        Bukkit.getMessenger().registerIncomingPluginChannel(plugin, CHANNEL, (channel, player, message) -> {
            ByteBuf buf = Unpooled.wrappedBuffer(message);
            // Each handler wraps the bytes anew, so readShort always starts at the id; for id 1
            // the factory then reads from byte 2.
            if (buf.readShort() == packetType.id()) listener.receive(packetType.factory().create(buf), player);
        });
    }
}
