// Bukkit API stand-in.
package org.bukkit.potion;

/**
 * A record here; Bukkit's PotionEffect is a class.
 */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
    @Override
    public String toString() {
        return type + " " + (amplifier + 1) + " for " + duration + " ticks";
    }
}
