// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<NamespacedKey, String> values = new HashMap<>();

    /**
     * Ignores the type. Bukkit converts values through it.
     */
    public void set(NamespacedKey key, PersistentDataType type, String value) {
        values.put(key, value);
    }

    public String get(NamespacedKey key, PersistentDataType type) {
        return values.get(key);
    }
}
