// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A class here; Bukkit's Item is an interface.
 */
public class Item extends Entity {
    public Item(String name, Location location) {
        super(name, location);
    }
}
