/*
 * Zephyr gem with a 30-second cooldown. A plain right-click dashes the player along their
 * horizontal look direction. The sneaking variant pulls dropped items within 8 blocks onto the
 * player and reports how many it moved.
 */
package fr.valmevio.gems;

import fr.valmevio.ValmeVio;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class ZephyrGem extends Gem {

    private final ValmeVio plugin;

    public ZephyrGem(ValmeVio plugin) {
        this.plugin = plugin;
    }

    @Override
    public GemType getType() {
        return GemType.ZEPHYR;
    }

    @Override
    public long getCooldown() {
        return 30;
    } // 30 secondes

    @Override
    public void onRightClick(Player player) {
        // Dash horizontal dans la direction du regard

        Vector direction = player.getLocation().getDirection().setY(0).normalize().multiply(1.5).setY(0.2);
        player.setVelocity(direction);

        player.spawnParticle(Particle.CLOUD, player.getLocation(), 20, 0.5, 0.5, 0.5, 0.1);
        player.playSound(player.getLocation(), Sound.ENTITY_ENDER_DRAGON_FLAP, 1.0f, 1.0f);
        player.sendMessage("§f[Zéphyr] §fDash !");
    }

    @Override
    public void onShiftRightClick(Player player) {
        // "Aspirateur" : attire les items au sol proches

        int count = 0;
        for (Entity e : player.getNearbyEntities(8, 8, 8)) {
            if (e instanceof Item) {
                // Moves the item straight to the player's location rather than giving it velocity.
                e.teleport(player); // Aspiration simple
                count++;
            }
        }

        player.spawnParticle(Particle.SWEEP_ATTACK, player.getLocation(), 10, 1, 1, 1);
        player.playSound(player.getLocation(), Sound.ENTITY_PHANTOM_FLAP, 1.0f, 1.0f);
        player.sendMessage("§f[Zéphyr] §fAspiration (" + count + " items) !");
    }
}
