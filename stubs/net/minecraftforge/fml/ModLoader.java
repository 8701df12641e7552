// Stand-in for FML's mod loading, as the host does it: finds the mod named in mods.toml, builds it
// on its own mod bus, registers its event subscribers, then posts the registry, client setup and
// creative tab events. Runs as the client (single-player), once per process.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.Hash;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /** The side the host runs as. */
    public static final Dist DIST = Dist.CLIENT;

    /** Creative tab entries are keyed by item and tag, whatever their count. */
    private static final Hash.Strategy<ItemStack> TYPE_AND_TAG = new Hash.Strategy<>() {
        @Override
        public int hashCode(ItemStack stack) {
            return stack == null ? 0 : System.identityHashCode(stack.m_41720_());
        }

        @Override
        public boolean equals(ItemStack a, ItemStack b) {
            return a == b || a != null && b != null && a.m_41619_() == b.m_41619_() && ItemStack.m_150942_(a, b);
        }
    };

    private static ModLoader loaded;

    public final String modId;
    public final Object mod;
    public final IEventBus modBus = new EventBus();
    /** The creative tab events posted at load, by tab. */
    public final Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> tabs = new LinkedHashMap<>();

    public static synchronized ModLoader load() {
        if (loaded == null) {
            try {
                loaded = new ModLoader();
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("Loading the mod failed", e);
            }
        }
        return loaded;
    }

    private ModLoader() throws ReflectiveOperationException, IOException {
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
        if (!id.find()) throw new IllegalStateException("mods.toml names no modId");
        // Only the first modId in the file counts; FML reads every mod that a mods.toml lists,
        // each with its own @Mod class.
        modId = id.group(1);

        List<Class<?>> classes = classesBeside(toml);
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        FMLJavaModLoadingContext.activate(modBus);
        mod = modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)) || !List.of(sub.value()).contains(DIST)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }

        // RegisterEvent goes out for these four registries only, while FML posts one for every
        // registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES));
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runEnqueuedWork();
        // Two tabs are built once, here at load, each seeded only with the vanilla items named;
        // Forge posts this event whenever a tab builds its contents, for every tab, over its full
        // vanilla list.
        postTab(tabEvent(CreativeModeTabs.f_256791_, Items.f_42768_));
        postTab(tabEvent(CreativeModeTabs.f_256968_, Items.f_151052_, Items.f_42416_, Items.f_42417_, Items.f_42415_, Items.f_42418_));
    }

    private void postTab(BuildCreativeModeTabContentsEvent event) {
        modBus.post(event);
        tabs.put(event.getTabKey(), event);
    }

    /** A tab's contents event, holding the given vanilla items. */
    public static BuildCreativeModeTabContentsEvent tabEvent(ResourceKey<CreativeModeTab> tab, ItemLike... vanillaItems) {
        MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>(TYPE_AND_TAG);
        for (ItemLike item : vanillaItems) entries.put(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        return new BuildCreativeModeTabContentsEvent(tab, entries);
    }

    /** The classes in the class-path entry (folder or jar) that holds mods.toml. */
    private static List<Class<?>> classesBeside(URL toml) throws IOException {
        URI uri = URI.create(toml.toString());
        Path file = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/mods.toml") : Path.of(uri);
        Path root = file.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString();
                if (!name.endsWith(".class")) continue;
                try {
                    classes.add(Class.forName(name.replace(".class", "").replace('/', '.').replace('\\', '.'), false,
                            ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    throw new IOException("Cannot load " + name, e);
                }
            }
        }
        return classes;
    }
}
