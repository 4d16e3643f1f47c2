// Stand-in for Paper's Player, whose client echoes messages back.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Player {
    private final UUID uuid = UUID.randomUUID();

    public UUID getUniqueId() { return uuid; }

    /**
     * Echoes to listeners; Paper sends to the client.
     */
    public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
        Bukkit.getMessenger().listeners.forEach(listener -> listener.onPluginMessageReceived(channel, this, message));
    }
}
