/*
 * Ocean gem with a 45-second cooldown. A plain right-click grants short damage resistance at the
 * cost of speed. The sneaking variant grants Dolphin's Grace and pushes nearby living entities
 * away from the player.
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
import org.bukkit.util.Vector;

public class OceanGem extends Gem {

    @SuppressWarnings("unused")
    private final ValmeVio plugin;

    public OceanGem(ValmeVio plugin) {
        this.plugin = plugin;
    }

    @Override
    public GemType getType() {
        return GemType.OCEAN;
    }

    @Override
    public long getCooldown() {
        return 45;
    } // 45 secondes

    @Override
    public void onRightClick(Player player) {
        // CARAPACE : Résistance 2 et Lenteur 2 pendant 5s
        player.addPotionEffect(new PotionEffect(PotionEffectType.RESISTANCE, 100, 1)); // Res 2 = Level 1
        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOWNESS, 100, 1)); // Slow 2 = Level 1

        player.playSound(player.getLocation(), Sound.ENTITY_TURTLE_HURT_BABY, 1.0f, 0.5f);
        player.sendMessage("§b[Ocean] §fCarapace activée !");
    }

    @Override
    public void onShiftRightClick(Player player) {
        // SILLAGE DU DAUPHIN (Dolphin's Grace)
        // "Donne Dolphin's Grace (8s)"

        // Effet Dolphin's Grace
        player.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 160, 1));

        // Repousse les entités proches
        for (Entity e : player.getNearbyEntities(5, 5, 5)) {
            if (e instanceof LivingEntity && e != player) {
                // Unit vector from the player to the entity; e.g. an entity 3 blocks east gives
                // (1, 0, 0).
                Vector dir = e.getLocation().toVector().subtract(player.getLocation().toVector())
                        .normalize();
                // Horizontal push of 1.5 along that direction, with vertical speed forced to 0.5,
                // so (1, 0, 0) becomes (1.5, 0.5, 0) and targets are lifted even on level ground.
                e.setVelocity(dir.multiply(1.5).setY(0.5));
            }
        }

        player.getWorld().spawnParticle(Particle.BUBBLE_POP, player.getLocation(), 20, 1, 1, 1);
        player.playSound(player.getLocation(), Sound.ENTITY_DOLPHIN_SPLASH, 1.0f, 1.0f);
        player.sendMessage("§b[Ocean] §fSillage du Dauphin !");
    }
}
