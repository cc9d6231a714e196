// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
    public final List<Entity> entities = new ArrayList<>();

    /**
     * Does nothing here. Bukkit shows the particles to nearby players.
     */
    public void spawnParticle(Particle particle, Location location, int count, Object... data) {
    }
}
