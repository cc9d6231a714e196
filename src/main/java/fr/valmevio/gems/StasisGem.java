/*
 * Stasis gem with a 90-second cooldown. A plain right-click nearly freezes the player and marks
 * them invulnerable for 2 seconds in a static UUID set that isInvulnerable exposes. The sneaking
 * variant heavily slows living entities around them.
 */
package fr.valmevio.gems;

import fr.valmevio.ValmeVio;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class StasisGem extends Gem {

    private final ValmeVio plugin;
    /**
     * Static, so the flag is shared by every StasisGem instance and can be read through the static
     * isInvulnerable without a reference to a gem.
     */
    private static final Set<UUID> invulnerablePlayers = new HashSet<>();

    public StasisGem(ValmeVio plugin) {
        this.plugin = plugin;
    }

    @Override
    public GemType getType() {
        return GemType.STASIS;
    }

    @Override
    public long getCooldown() {
        return 90;
    } // 1m30

    @Override
    public void onRightClick(Player player) {
        // FORME DE PIERRE
        // "Pendant 2s, intouchable"
        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOWNESS, 40, 10)); // Effet de figement

        invulnerablePlayers.add(player.getUniqueId());
        // Clears the flag 40 ticks later, matching the slowness length; the task captures the
        // player so it removes the same UUID and messages that player.
        new BukkitRunnable() {
            @Override
            public void run() {
                invulnerablePlayers.remove(player.getUniqueId());
                player.sendMessage("§7[Stase] §fFin de la forme de pierre.");
            }
        }.runTaskLater(plugin, 40); // 2s

        player.spawnParticle(Particle.BLOCK, player.getLocation(), 30, 0.5, 1, 0.5,
                Material.STONE.createBlockData());
        player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_PLACE, 1.0f, 0.5f);
        player.sendMessage("§7[Stase] §fForme de Pierre !");
    }

    @Override
    public void onShiftRightClick(Player player) {
        // ENTRAVE DE RACINES : Lenteur en zone autour du joueur
        for (Entity e : player.getNearbyEntities(5, 5, 5)) {
            if (e instanceof LivingEntity && e != player) {
                ((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.SLOWNESS, 60, 5)); // 3s Slow 6
            }
        }

        player.spawnParticle(Particle.COMPOSTER, player.getLocation(), 30, 2, 0.5, 2);
        player.playSound(player.getLocation(), Sound.BLOCK_ROOTED_DIRT_BREAK, 1.0f, 0.5f);
        player.sendMessage("§7[Stase] §fEntrave de Racines !");
    }

    /**
     * True only during the 2-second window after the plain ability, keyed by UUID.
     */
    public static boolean isInvulnerable(Player player) {
        return invulnerablePlayers.contains(player.getUniqueId());
    }
}
