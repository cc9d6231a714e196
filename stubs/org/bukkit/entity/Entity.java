// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    final String name;
    private Location location;

    public Entity(String name, Location location) {
        this.name = name;
        this.location = location;
        location.world().entities.add(this);
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.world();
    }

    /**
     * Only prints the vector. Bukkit changes the entity's motion.
     */
    public void setVelocity(Vector velocity) {
        System.out.println(name + " velocity " + velocity);
    }

    public void teleport(Entity target) {
        location = target.location;
        System.out.println(name + " teleported to " + location.toVector());
    }

    /**
     * Compares centre positions. Bukkit checks bounding boxes against this entity's box grown by
     * x, y and z.
     */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        return getWorld().entities.stream().filter(e -> {
            Vector d = e.location.toVector().subtract(location.toVector());
            return e != this && Math.abs(d.x()) <= x && Math.abs(d.y()) <= y && Math.abs(d.z()) <= z;
        }).toList();
    }
}
