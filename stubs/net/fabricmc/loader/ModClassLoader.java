// Stand-in: Fabric Loader's class loader and start; it defines OWN_PACKAGES' classes through Mixin.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class ModClassLoader extends ClassLoader {
    private static final List<String> OWN_PACKAGES = List.of("net.minecraft.", "net.fabricmc.fabric.", "com.lorratec.", "example.");
    static ModClassLoader instance;
    private final IMixinTransformer transformer;

    private ModClassLoader(IMixinTransformer transformer) {
        super(ModClassLoader.class.getClassLoader());
        this.transformer = transformer;
    }

    // As the game starts: Mixin with the configs that fabric.mod.json names, then its main and client entrypoints.
    public static ModClassLoader boot() throws ReflectiveOperationException, IOException {
        MixinBootstrap.init();
        Map<?, ?> mod;
        try (InputStream in = ModClassLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            mod = new Gson().fromJson(new InputStreamReader(in), Map.class);
        }
        // Each mixins entry must be a plain string here; Fabric also accepts an object with config
        // and environment keys.
        for (Object config : (List<?>) mod.get("mixins")) Mixins.addConfiguration((String) config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instance = new ModClassLoader(((ModMixinService) MixinService.getService()).createTransformer());

        Map<?, ?> entrypoints = (Map<?, ?>) mod.get("entrypoints");
        // Each name must be a class with a public no-argument constructor; Fabric's default
        // adapter also accepts Class::method or Class::field references.
        for (Object name : (List<?>) entrypoints.get("main")) ((ModInitializer) newInstance(name)).onInitialize();
        for (Object name : (List<?>) entrypoints.get("client")) ((ClientModInitializer) newInstance(name)).onInitializeClient();
        return instance;
    }

    private static Object newInstance(Object className) throws ReflectiveOperationException {
        return instance.loadClass((String) className).getConstructor().newInstance();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (OWN_PACKAGES.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            byte[] bytes;
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                bytes = transformer.transformClassBytes(name, name, in == null ? null : in.readAllBytes());
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
            if (bytes == null) throw new ClassNotFoundException(name);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
