// Stand-in: Minecraft's Registries.
package net.minecraft;

import java.util.HashMap;

/**
 * Unknown ids give null, not the default.
 */
public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new Entries<>();

    static class Entries<T> extends HashMap<class_2960, T> implements class_7922<T> {
        public T method_10223(class_2960 id) { return get(id); }
    }
}
