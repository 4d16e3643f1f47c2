// Stand-in for the Paper server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final List<Player> PLAYERS = new ArrayList<>();
    private static final Messenger MESSENGER = new Messenger();

    public static List<Player> getOnlinePlayers() { return PLAYERS; }

    public static Messenger getMessenger() { return MESSENGER; }

    public static void main(String[] args) { new com.elvoria.csc.CscServer().onEnable(); System.out.println("CSC enabled"); }

    public static class Messenger {
        public final List<PluginMessageListener> listeners = new ArrayList<>();

        public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {}

        /**
         * Keeps every listener regardless of plugin or channel, unlike Bukkit, which dispatches by
         * channel.
         */
        public void registerIncomingPluginChannel(JavaPlugin plugin, String channel, PluginMessageListener listener) { listeners.add(listener); }
    }

    public interface PluginMessageListener {
        void onPluginMessageReceived(String channel, Player player, byte[] message);
    }
}
