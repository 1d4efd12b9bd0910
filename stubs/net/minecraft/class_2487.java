// Stand-in: Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> implements class_2520 {
    public void method_10544(String key, long value) { put(key, value); }
    public boolean method_10545(String key) { return containsKey(key); }
    public String method_10558(String key) { return get(key) instanceof String value ? value : ""; }
    public class_2487 method_10562(String key) { return get(key) instanceof class_2487 value ? value : new class_2487(); }
    public class_2520 method_10566(String key, class_2520 element) { return put(key, element) instanceof class_2520 old ? old : null; }
    public void method_10582(String key, String value) { put(key, value); }
}
