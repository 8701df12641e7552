/*
 * Checks that loading registered exactly the expected ids in the block, item, block entity type
 * and menu type registries. It also checks that each block entity type builds its own tier's
 * entity, that each menu type has a screen, and where the two creative-tab events placed the
 * items. Registry contents are compared as sorted sets of paths built from TIERS by suffix, so any
 * extra or missing id fails the equality.
 */
package com.example.examplemod;

import static com.example.examplemod.Host.TIERS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

/** Jobs 1 and 2: what loading registers, and where the creative tabs put it. */
class LoadTest {
    static Set<String> modIds(IForgeRegistry<?> registry) {
        Set<String> ids = new TreeSet<>();
        // Keeps only ids in the improvedbarrels namespace and drops the namespace, so vanilla
        // entries never appear and the paths compare directly with ids(suffix).
        for (ResourceLocation id : registry.getKeys()) if (id.m_135827_().equals("improvedbarrels")) ids.add(id.m_135815_());
        return ids;
    }

    /**
     * Appends the suffix to each tier, e.g. "_upgrade" gives copper_upgrade, iron_upgrade and so
     * on; the TreeSet makes order irrelevant to equality.
     */
    static Set<String> ids(String suffix) {
        Set<String> ids = new TreeSet<>();
        for (String tier : TIERS) ids.add(tier + suffix);
        return ids;
    }

    @Test
    void loadingRegistersEveryKindAndBothSubscribers() {
        assertEquals("ExampleMod", Host.simpleName(Host.MOD.mod));
        assertEquals(ids("_barrel"), modIds(ForgeRegistries.BLOCKS));
        Set<String> items = ids("_barrel");
        items.addAll(ids("_upgrade"));
        assertEquals(items, modIds(ForgeRegistries.ITEMS));
        assertEquals(ids("_barrel"), modIds(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(ids("_barrel_menu"), modIds(ForgeRegistries.MENU_TYPES));
        for (String tier : TIERS) {
            // Each block entity type is bound to its own block and makes its own tier's entity.
            Object be = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(Host.id(tier + "_barrel"))
                    .m_155264_(new BlockPos(0, 0, 0), Host.block(tier).m_49966_());
            assertEquals(Host.cap(tier) + "BarrelBlockEntity", Host.simpleName(be));
            // ClientSetup ran on the client: each menu type has its screen.
            MenuType<?> menu = ForgeRegistries.MENU_TYPES.getValue(Host.id(tier + "_barrel_menu"));
            assertNotNull(MenuScreens.m_96199_(menu), tier);
        }
        // Only these two tabs receive the mod's items; the events recorded for them are what the
        // ordering tests read.
        assertEquals(Set.of(CreativeModeTabs.f_256791_, CreativeModeTabs.f_256968_), Host.MOD.tabs.keySet());
        // A later ModLoader.load() must give back what Host.MOD holds, so every test sees the one
        // loaded mod.
        assertEquals(Host.MOD, ModLoader.load());
    }

    /**
     * Item paths in the event's order, without namespace, so the vanilla barrel reads as "barrel";
     * every entry must be visible in its tab and in search.
     */
    static List<String> order(BuildCreativeModeTabContentsEvent event) {
        List<String> order = new ArrayList<>();
        for (Map.Entry<ItemStack, CreativeModeTab.TabVisibility> e : event.getEntries()) {
            order.add(ForgeRegistries.ITEMS.getKey(e.getKey().m_41720_()).m_135815_());
            assertEquals(CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS, e.getValue());
        }
        return order;
    }

    @Test
    void barrelsFollowTheVanillaBarrelAndUpgradesTheirMaterial() {
        // In the tab with the barrels, the mod's barrels follow the vanilla barrel in tier order;
        // in the other, each upgrade sits right after its tier's material.
        assertEquals(List.of("barrel", "copper_barrel", "iron_barrel", "gold_barrel", "diamond_barrel", "netherite_barrel"),
                order(Host.MOD.tabs.get(CreativeModeTabs.f_256791_)));
        assertEquals(List.of("copper_ingot", "copper_upgrade", "iron_ingot", "iron_upgrade", "gold_ingot", "gold_upgrade",
                "diamond", "diamond_upgrade", "netherite_ingot", "netherite_upgrade"),
                order(Host.MOD.tabs.get(CreativeModeTabs.f_256968_)));
    }

    @Test
    void itemsWhoseAnchorIsMissingAreAppended() {
        // This tab starts with a single item and no vanilla barrel, so the barrels, lacking their
        // anchor, go to the end in tier order.
        BuildCreativeModeTabContentsEvent blocks = ModLoader.tabEvent(CreativeModeTabs.f_256791_, Items.f_42415_);
        Host.MOD.modBus.post(blocks);
        assertEquals(List.of("diamond", "copper_barrel", "iron_barrel", "gold_barrel", "diamond_barrel", "netherite_barrel"),
                order(blocks));

        // The diamond is absent here: the other upgrades still follow their materials, while
        // diamond_upgrade, with no anchor, comes last.
        BuildCreativeModeTabContentsEvent ingredients = ModLoader.tabEvent(CreativeModeTabs.f_256968_,
                Items.f_151052_, Items.f_42416_, Items.f_42417_, Items.f_42418_);
        Host.MOD.modBus.post(ingredients);
        assertEquals(List.of("copper_ingot", "copper_upgrade", "iron_ingot", "iron_upgrade", "gold_ingot", "gold_upgrade",
                "netherite_ingot", "netherite_upgrade", "diamond_upgrade"), order(ingredients));
    }
}
