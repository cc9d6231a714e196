/*
 * Abstract gem: its type, a cooldown in seconds, and plain and sneaking right-click abilities.
 */
package fr.valmevio.gems;

import org.bukkit.entity.Player;

public abstract class Gem {
    public abstract GemType getType();

    public abstract long getCooldown();

    public abstract void onRightClick(Player player);

    public abstract void onShiftRightClick(Player player);
}
