// Stand-in: Minecraft's Registry.
package net.minecraft;

/**
 * Duplicate ids overwrite here; the game throws.
 */
public interface class_2378<T> {
    T method_10223(class_2960 id);
    T put(class_2960 id, T entry);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.put(id, entry); return entry; }
}
