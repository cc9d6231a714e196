// Bukkit API stand-in.
package org.bukkit;

public enum Particle {
    BUBBLE_POP, BLOCK, COMPOSTER, CLOUD, SWEEP_ATTACK, FLAME, LAVA
}
