// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.data.BlockData;

/**
 * Only two constants, unlike Bukkit's full material list.
 */
public enum Material {
    EMERALD, STONE;

    public BlockData createBlockData() {
        return new BlockData(this);
    }
}
