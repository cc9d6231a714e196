/*
 * Plugin entry point: on enable it stores itself as the static instance, builds the gem manager,
 * then wires up the "gems" command and the gem listener, each given this plugin.
 */
package fr.valmevio;

import fr.valmevio.commands.GemCommand;
import fr.valmevio.listeners.GemListener;
import fr.valmevio.managers.GemManager;

import org.bukkit.plugin.java.JavaPlugin;

public final class ValmeVio extends JavaPlugin {

    private static ValmeVio instance;
    private GemManager gemManager;

    @Override
    public void onEnable() {
        instance = this;

        // Initialisation du Manager
        this.gemManager = new GemManager(this);

        // Enregistrement des commandes
        getCommand("gems").setExecutor(new GemCommand(this));
        // Enregistrement des listeners
        getServer().getPluginManager().registerEvents(new GemListener(this), this);

        getLogger().info("ValmeVio Plugin has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("ValmeVio Plugin has been disabled!");
    }

    public static ValmeVio getInstance() {
        return instance;
    }

    public GemManager getGemManager() {
        return gemManager;
    }
}
