/*
 * Defines the fire gem. A right-click sets every other living entity in a 5-block box around the
 * player on fire for 80 ticks, and a sneaking right-click gives the player Fire Resistance for 200
 * ticks. Each ability adds particles, a sound and a chat line, and both report the same cooldown
 * of 60.
 */
package fr.valmevio.gems;

import fr.valmevio.ValmeVio;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PyromancyGem extends Gem {

    @SuppressWarnings("unused")
    private final ValmeVio plugin;

    public PyromancyGem(ValmeVio plugin) {
        this.plugin = plugin;
    }

    @Override
    public GemType getType() {
        return GemType.PYROMANCY;
    }

    @Override
    public long getCooldown() {
        return 60;
    } // 1 minute

    @Override
    public void onRightClick(Player player) {
        // EMBRASEMENT : enflamme les entités proches pendant 4s
        for (Entity e : player.getNearbyEntities(5, 5, 5)) {
            // Only living entities can burn, so items in the box are skipped. The box reaches 5
            // blocks on each axis: a zombie 3 blocks away burns and one 9 away does not.
            if (e instanceof LivingEntity && e != player) {
                ((LivingEntity) e).setFireTicks(80); // 4s
            }
        }

        player.getWorld().spawnParticle(Particle.FLAME, player.getLocation(), 40, 2, 1, 2);
        player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_SHOOT, 1.0f, 1.0f);
        player.sendMessage("§6[Pyromancie] §fEmbrasement !");
    }

    @Override
    public void onShiftRightClick(Player player) {
        // PEAU DE BRAISE : Résistance au feu pendant 10s
        player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 200, 0));

        // Player.spawnParticle shows the lava only to this player, unlike the flames of
        // Embrasement, which go through the world.
        player.spawnParticle(Particle.LAVA, player.getLocation(), 15, 0.5, 1, 0.5);
        player.playSound(player.getLocation(), Sound.ITEM_FIRECHARGE_USE, 1.0f, 1.0f);
        player.sendMessage("§6[Pyromancie] §fPeau de Braise !");
    }
}
