// Stand-in for Fabric Loader: loads the game and the mod through the real Mixin, for one side.
package net.fabricmc.loader;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
    static final ClassLoader PARENT = Knot.class.getClassLoader();
    static Knot loader;
    static IMixinTransformer transformer;

    Knot() {
        super(PARENT);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("mixin.service", Service.class.getName());
        MixinBootstrap.init();
        for (var config : new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json")))
                .getAsJsonObject().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        MixinEnvironment.getDefaultEnvironment().setSide(Side.valueOf(args[0].toUpperCase()));
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        loader = new Knot();
        loader.loadClass("net.minecraft.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.briroto.")) {
            return super.loadClass(name, resolve);
        }
        var loaded = findLoadedClass(name);
        if (loaded == null) {
            var bytes = transformer.transformClassBytes(name, name, bytes(name));
            loaded = defineClass(name, bytes, 0, bytes.length);
        }
        return loaded;
    }

    static byte[] bytes(String name) throws ClassNotFoundException {
        try (var in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }

        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) {
                transformer = factory.createTransformer();
            }
            super.offer(internal);
        }

        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException { return getClassNode(name, run, 0); }

        public ClassNode getClassNode(String name, boolean run, int flags) throws ClassNotFoundException {
            var node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }
    }

    public static class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
        record Key(String name) implements IPropertyKey {}

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) get(key); }
        public void setProperty(IPropertyKey key, Object value) { put(key, value); }
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(get(key), fallback); }
    }
}
