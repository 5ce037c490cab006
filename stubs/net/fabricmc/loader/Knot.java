// Fabric Loader stand-in.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Knot extends ClassLoader {
    private static final List<Mod> MODS = new ArrayList<>();
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phases;

    public Knot(ClassLoader parent) { super(parent); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            boolean parent = name.matches("(java|javax|jdk|sun|com\\.sun|com\\.google|org|net\\.fabricmc\\.loader)\\..*");
            InputStream in = parent || findLoadedClass(name) != null ? null : getResourceAsStream(name.replace('.', '/') + ".class");
            if (in == null) return super.loadClass(name, resolve);
            try (in) {
                if (transformer == null) launch();
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static void launch() throws IOException {
        System.setProperty("mixin.service", Service.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (var url : Collections.list(getSystemResources("fabric.mod.json"))) {
            // Only plain string entries are read; fabric.mod.json also allows object forms, such
            // as an entrypoint with an adapter.
            MODS.add(new Gson().fromJson(new InputStreamReader(url.openStream()), Mod.class));
        }
        MODS.forEach(mod -> mod.mixins.forEach(Mixins::addConfiguration));
        phases.accept(Phase.DEFAULT);
    }

    /**
     * Each call builds new instances; Fabric Loader keeps one instance per entrypoint and hands it
     * back on later requests.
     */
    public static <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> found = new ArrayList<>();
        for (Mod mod : MODS) {
            for (String name : mod.entrypoints.getOrDefault(key, List.of())) {
                found.add(type.cast(Class.forName(name, true, getSystemClassLoader()).getConstructor().newInstance()));
            }
        }
        return found;
    }

    static class Mod {
        List<String> mixins;
        Map<String, List<String>> entrypoints;
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
            super.wire(phase, phaseConsumer);
            phases = phaseConsumer;
        }

        public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, flags);
            return node;
        }

        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
    }
}
