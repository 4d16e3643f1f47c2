/*
 * Creates the packet service on plugin enable and shares it through a static getter.
 */
package com.elvoria.csc;

import com.elvoria.csc.api.server.CscServerService;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CscServer extends JavaPlugin {
    private static CscServerService<Player> SERVICE;

    @Override
    public void onEnable() {
        SERVICE = new CscPaperService(this);
    }

    /**
     * Null before onEnable runs.
     */
    public static CscServerService<Player> getService() {
        return SERVICE;
    }
}
