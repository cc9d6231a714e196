// Bukkit API stand-in.
package org.bukkit.potion;

public enum PotionEffectType {
    RESISTANCE, SLOWNESS, DOLPHINS_GRACE, FIRE_RESISTANCE
}
