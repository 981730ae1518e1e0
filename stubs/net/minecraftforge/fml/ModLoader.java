// Stand-in for Forge's mod loader (FML), the start: loads the mod as a client with its integrated server.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.mna.api.guidebook.RegisterGuidebooksEvent;
import com.mna.rituals.RitualInit;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class ModLoader {
    /**
     * Always the client, unlike Forge, which takes the side from how the game was launched.
     */
    public static final Dist DIST = Dist.CLIENT;
    private static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.ENCHANTMENTS, ForgeRegistries.BLOCK_ENTITIES, RitualInit.RITUAL_EFFECTS);
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        for (ForgeRegistry<?> registry : REGISTRIES)
            for (ResourceLocation id : registry.getKeys())
                if (id.getNamespace().equals("hedgemagic"))
                    System.out.println(registry.getRegistrySuperType().getSimpleName() + " " + id);
    }

    /** Constructs the mod, subscribes its classes, fills the registries and runs setup; only once. */
    public static synchronized void load() throws Exception {
        if (loaded)
            return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = modClasses();
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class))
                c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's modid is never checked, where Forge registers a class only for the
            // mod it names.
            if (subscriber != null && List.of(subscriber.value()).contains(DIST))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // Register events go out only for the five listed registries, so ForgeRegistries.ENTITIES
        // is not filled this way, and every event here runs in turn on one thread.
        for (ForgeRegistry<?> registry : REGISTRIES)
            modBus.post(new RegistryEvent.Register<>(registry));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        MinecraftForge.EVENT_BUS.post(new RegisterGuidebooksEvent());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** Every class in the class-path folders that hold a META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
        }
        return classes;
    }
}
