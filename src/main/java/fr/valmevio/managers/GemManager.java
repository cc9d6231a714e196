/*
 * Holds one instance of each gem keyed by type. It builds emerald items tagged with a gem type in
 * persistent data and resolves such items back to gems. It also gates each ability behind
 * per-player, per-type cooldowns. activateGem checks the cooldown, runs the plain or sneaking
 * ability, then starts the cooldown, so both abilities of a gem share one timer.
 */
package fr.valmevio.managers;

import fr.valmevio.ValmeVio;
import fr.valmevio.gems.Gem;
import fr.valmevio.gems.GemType;
import fr.valmevio.gems.OceanGem;
import fr.valmevio.gems.PyromancyGem;
import fr.valmevio.gems.StasisGem;
import fr.valmevio.gems.ZephyrGem;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class GemManager {

    private final ValmeVio plugin;
    private final Map<GemType, Gem> gems = new HashMap<>();
    /**
     * Maps player UUID to gem type to expiry time in epoch milliseconds; an entry is overwritten
     * on the next activation.
     */
    private final Map<UUID, Map<GemType, Long>> cooldowns = new HashMap<>();
    private final NamespacedKey gemKey;

    public GemManager(ValmeVio plugin) {
        this.plugin = plugin;
        this.gemKey = new NamespacedKey(plugin, "gem_type");
        registerGems();
    }

    private void registerGems() {
        gems.put(GemType.OCEAN, new OceanGem(plugin));
        gems.put(GemType.PYROMANCY, new PyromancyGem(plugin));
        gems.put(GemType.ZEPHYR, new ZephyrGem(plugin));
        gems.put(GemType.STASIS, new StasisGem(plugin));
    }

    public ItemStack getGemItem(GemType type) {
        ItemStack item = new ItemStack(Material.EMERALD);
        ItemMeta meta = item.getItemMeta();
        meta.displayName(Component.text("Gemme de " + type.getName(), NamedTextColor.GREEN));
        // Stores the enum constant name, which getGemFromItem turns back into a GemType via
        // valueOf.
        meta.getPersistentDataContainer().set(gemKey, PersistentDataType.STRING, type.name());
        item.setItemMeta(meta);
        return item;
    }

    public Gem getGemFromItem(ItemStack item) {
        if (item == null || !item.hasItemMeta())
            return null;
        String typeName = item.getItemMeta().getPersistentDataContainer().get(gemKey, PersistentDataType.STRING);
        if (typeName == null)
            return null;
        // If a stored name matches no GemType constant, valueOf throws, and the item is reported
        // as not a gem.
        try {
            return gems.get(GemType.valueOf(typeName));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isOnCooldown(Player player, GemType type) {
        if (!cooldowns.containsKey(player.getUniqueId()))
            return false;
        Map<GemType, Long> playerCooldowns = cooldowns.get(player.getUniqueId());
        if (!playerCooldowns.containsKey(type))
            return false;
        // The comparison is strictly greater, so the cooldown has ended at the exact expiry
        // millisecond.
        return playerCooldowns.get(type) > System.currentTimeMillis();
    }

    public void setCooldown(Player player, GemType type, long seconds) {
        cooldowns.computeIfAbsent(player.getUniqueId(), k -> new HashMap<>())
                .put(type, System.currentTimeMillis() + (seconds * 1000));
    }

    public long getCooldownSeconds(Player player, GemType type) {
        if (!isOnCooldown(player, type))
            return 0;
        // Integer division truncates, so 44600 ms left reports 44 s, and anything under a second
        // reports 0 s.
        return (cooldowns.get(player.getUniqueId()).get(type) - System.currentTimeMillis()) / 1000;
    }

    public void activateGem(Player player, Gem gem, boolean isShift) {
        if (isOnCooldown(player, gem.getType())) {
            player.sendMessage(Component.text("Gemme en recharge : " + getCooldownSeconds(player, gem.getType()) + "s",
                    NamedTextColor.RED));
            return;
        }

        if (isShift) {
            gem.onShiftRightClick(player);
        } else {
            gem.onRightClick(player);
        }
        // Set only after the ability has run, and not when the activation was refused during a
        // cooldown.
        setCooldown(player, gem.getType(), gem.getCooldown());
    }
}
