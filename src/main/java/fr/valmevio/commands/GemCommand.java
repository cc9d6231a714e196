/*
 * Gives the sending player one gem item chosen by the first argument. A sender that is not a
 * player gets a refusal. A missing or unknown name makes onCommand return false, so the server
 * prints the command's usage. Otherwise the name is upper-cased and matched against GemType, the
 * plugin's gem manager supplies the item, and a confirmation names the gem.
 */
package fr.valmevio.commands;

import fr.valmevio.ValmeVio;
import fr.valmevio.gems.GemType;

import java.util.Locale;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GemCommand implements CommandExecutor {

    private final ValmeVio plugin;

    public GemCommand(ValmeVio plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cSeul un joueur peut recevoir une gemme.");
            return true;
        }
        // Sans type valide, le serveur affiche l'usage
        if (args.length == 0)
            return false;
        GemType type;
        try {
            // Locale.ROOT makes "zephyr" map to ZEPHYR whatever the server's default locale is.
            type = GemType.valueOf(args[0].toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return false;
        }

        Player player = (Player) sender;
        player.getInventory().addItem(plugin.getGemManager().getGemItem(type));
        player.sendMessage("§a[Gemmes] §fVous avez reçu la Gemme de " + type.getName() + " !");
        return true;
    }
}
