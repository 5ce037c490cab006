// Stand-in for Fabric Loader: reads each fabric.mod.json, applies its mixins, makes its entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
    // The JDK, the libraries and the loader come from the parent; the game, mods and tests are made here.
    private static final String PARENT = "(java|javax|jdk|sun|com\\.sun|com\\.google|org|net\\.fabricmc\\.loader)\\..*";
    private static final List<JsonObject> ENTRYPOINTS = new ArrayList<>();
    static Knot instance;
    static IMixinTransformer transformer;

    private Knot() {
        super(Knot.class.getClassLoader());
    }

    public static void main(String[] args) throws Exception {
        Class.forName("net.minecraft.client.main.Main", true, launch()).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static synchronized Knot launch() throws IOException {
        if (instance != null) return instance;
        instance = new Knot();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(getSystemResources("fabric.mod.json"))) {
            JsonObject mod = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject();
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            ENTRYPOINTS.add(mod.getAsJsonObject("entrypoints"));
        }
        KnotMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        return instance;
    }

    public static <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (JsonObject entrypoints : ENTRYPOINTS) {
            if (entrypoints.has(key)) entrypoints.getAsJsonArray(key).forEach(name -> found.add(type.cast(make(name.getAsString()))));
        }
        return found;
    }

    private static Object make(String className) {
        try {
            return Class.forName(className, true, instance).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] classBytes(String name) {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            byte[] bytes = findLoadedClass(name) != null || name.matches(PARENT) ? null : classBytes(name);
            if (bytes == null) return super.loadClass(name, resolve);
            bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
