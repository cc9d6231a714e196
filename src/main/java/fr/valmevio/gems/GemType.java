/*
 * Lists the four gem kinds, each with the French display name that chat messages show.
 */
package fr.valmevio.gems;

public enum GemType {
    OCEAN("Océan"),
    PYROMANCY("Pyromancie"),
    ZEPHYR("Zéphyr"),
    STASIS("Stase");

    private final String name;

    GemType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
