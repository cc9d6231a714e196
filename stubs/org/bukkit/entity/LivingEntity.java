// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    public LivingEntity(String name, Location location) {
        super(name, location);
    }

    /**
     * Only prints. Bukkit applies the effect and returns a boolean.
     */
    public void addPotionEffect(PotionEffect effect) {
        System.out.println(name + " gets " + effect);
    }

    public void setFireTicks(int ticks) {
        System.out.println(name + " on fire for " + ticks + " ticks");
    }
}
