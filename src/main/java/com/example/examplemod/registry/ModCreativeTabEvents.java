/*
 * Adds the barrel blocks and the upgrade items to two vanilla creative tabs while their contents
 * are built. Each tab key is checked on its own. Items are placed after chosen existing entries,
 * and if any insertion throws, every item for that tab is added through m_246326_ instead. The
 * ModItems values are resolved with get() here, so item registration must be complete before the
 * tabs are built.
 */
package com.example.examplemod.registry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation subscribes the class's static methods on the MOD bus, so this handler needs no
 * manual registration.
 */
@Mod.EventBusSubscriber(
   modid = "improvedbarrels",
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class ModCreativeTabEvents {
   @SubscribeEvent
   public static void onBuildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
      // Barrels are chained: copper goes after Items.f_42768_, and each later tier goes after the
      // one before. This gives the order copper, iron, gold, diamond, netherite, so a reordering
      // must keep every anchor pointing at an already inserted item.
      if (event.getTabKey() == CreativeModeTabs.f_256791_) {
         try {
            // PARENT_AND_SEARCH_TABS makes each entry show in this tab and in the search tab.
            event.getEntries().putAfter(new ItemStack(Items.f_42768_), new ItemStack(ModItems.COPPER_BARREL_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ModItems.COPPER_BARREL_ITEM.get()), new ItemStack(ModItems.IRON_BARREL_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ModItems.IRON_BARREL_ITEM.get()), new ItemStack(ModItems.GOLD_BARREL_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ModItems.GOLD_BARREL_ITEM.get()), new ItemStack(ModItems.DIAMOND_BARREL_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(ModItems.DIAMOND_BARREL_ITEM.get()), new ItemStack(ModItems.NETHERITE_BARREL_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
         } catch (Throwable ignored) {
            // Fall back to appending the items at the end of the tab
            event.m_246326_(ModItems.COPPER_BARREL_ITEM.get());
            event.m_246326_(ModItems.IRON_BARREL_ITEM.get());
            event.m_246326_(ModItems.GOLD_BARREL_ITEM.get());
            event.m_246326_(ModItems.DIAMOND_BARREL_ITEM.get());
            event.m_246326_(ModItems.NETHERITE_BARREL_ITEM.get());
         }
      }

      // Upgrades are not chained. Each one is placed after its own vanilla item rather than after
      // the previous upgrade.
      if (event.getTabKey() == CreativeModeTabs.f_256968_) {
         try {
            event.getEntries().putAfter(new ItemStack(Items.f_151052_), new ItemStack(ModItems.COPPER_BARREL_UPGRADE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.f_42416_), new ItemStack(ModItems.IRON_BARREL_UPGRADE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.f_42417_), new ItemStack(ModItems.GOLD_BARREL_UPGRADE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.f_42415_), new ItemStack(ModItems.DIAMOND_BARREL_UPGRADE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putAfter(new ItemStack(Items.f_42418_), new ItemStack(ModItems.NETHERITE_BARREL_UPGRADE.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
         } catch (Throwable ignored) {
            // Fall back to appending the items at the end of the tab
            event.m_246326_(ModItems.COPPER_BARREL_UPGRADE.get());
            // As in the barrel fallback, this branch appends in tier order at the point m_246326_
            // adds them. It does not restore the anchored positions.
            event.m_246326_(ModItems.IRON_BARREL_UPGRADE.get());
            event.m_246326_(ModItems.GOLD_BARREL_UPGRADE.get());
            event.m_246326_(ModItems.DIAMOND_BARREL_UPGRADE.get());
            event.m_246326_(ModItems.NETHERITE_BARREL_UPGRADE.get());
         }
      }

   }
}
