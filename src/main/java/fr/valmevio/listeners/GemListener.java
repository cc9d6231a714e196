/*
 * Turns Bukkit events into gem actions. A right-click, on air or on a block, with an item the gem
 * manager recognises activates that gem and passes the player's sneaking state along. Damage to a
 * player whom StasisGem reports as invulnerable is cancelled. Left clicks, and items that match no
 * gem, are ignored.
 */
package fr.valmevio.listeners;

import fr.valmevio.ValmeVio;
import fr.valmevio.gems.Gem;
import fr.valmevio.gems.StasisGem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class GemListener implements Listener {

    private final ValmeVio plugin;

    public GemListener(ValmeVio plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        if (!event.getAction().isRightClick())
            return;
        Gem gem = plugin.getGemManager().getGemFromItem(event.getItem());
        if (gem == null)
            return;
        plugin.getGemManager().activateGem(event.getPlayer(), gem, event.getPlayer().isSneaking());
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        // FORME DE PIERRE : aucun dégât tant que le joueur est intouchable
        if (event.getEntity() instanceof Player && StasisGem.isInvulnerable((Player) event.getEntity()))
            event.setCancelled(true);
    }
}
