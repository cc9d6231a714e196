// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> items = new ArrayList<>();

    /**
     * Always appends. Bukkit merges stacks and returns leftovers.
     */
    public void addItem(ItemStack item) {
        System.out.println("slot " + items.size() + ": " + item);
        items.add(item);
    }

    public ItemStack getItem(int slot) {
        return slot < items.size() ? items.get(slot) : null;
    }
}
