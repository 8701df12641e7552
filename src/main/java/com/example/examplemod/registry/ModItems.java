/*
 * Registers ten items under "improvedbarrels": a BlockItem for each of the five barrel blocks and
 * a separate upgrade item for each tier. The BlockItem suppliers call ModBlocks fields with get(),
 * so the block registry must have fired before items are created. Upgrade items take only default
 * Item.Properties. ModCreativeTabEvents resolves these fields to place them in creative tabs.
 */
package com.example.examplemod.registry;

import com.example.examplemod.items.CopperBarrelUpgradeItem;
import com.example.examplemod.items.DiamondBarrelUpgradeItem;
import com.example.examplemod.items.GoldBarrelUpgradeItem;
import com.example.examplemod.items.IronBarrelUpgradeItem;
import com.example.examplemod.items.NetheriteBarrelUpgradeItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
   public static final DeferredRegister<Item> ITEMS;
   public static final RegistryObject<Item> COPPER_BARREL_ITEM;
   public static final RegistryObject<Item> IRON_BARREL_ITEM;
   public static final RegistryObject<Item> GOLD_BARREL_ITEM;
   public static final RegistryObject<Item> DIAMOND_BARREL_ITEM;
   public static final RegistryObject<Item> NETHERITE_BARREL_ITEM;
   public static final RegistryObject<Item> COPPER_BARREL_UPGRADE;
   public static final RegistryObject<Item> IRON_BARREL_UPGRADE;
   public static final RegistryObject<Item> GOLD_BARREL_UPGRADE;
   public static final RegistryObject<Item> DIAMOND_BARREL_UPGRADE;
   public static final RegistryObject<Item> NETHERITE_BARREL_UPGRADE;

   static {
      ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "improvedbarrels");
      // Block item ids repeat the block ids, for example "copper_barrel", so the item and the
      // block share one name.
      COPPER_BARREL_ITEM = ITEMS.register("copper_barrel", () -> {
         return new BlockItem(ModBlocks.COPPER_BARREL.get(), new Item.Properties());
      });
      IRON_BARREL_ITEM = ITEMS.register("iron_barrel", () -> {
         return new BlockItem(ModBlocks.IRON_BARREL.get(), new Item.Properties());
      });
      GOLD_BARREL_ITEM = ITEMS.register("gold_barrel", () -> {
         return new BlockItem(ModBlocks.GOLD_BARREL.get(), new Item.Properties());
      });
      DIAMOND_BARREL_ITEM = ITEMS.register("diamond_barrel", () -> {
         return new BlockItem(ModBlocks.DIAMOND_BARREL.get(), new Item.Properties());
      });
      NETHERITE_BARREL_ITEM = ITEMS.register("netherite_barrel", () -> {
         return new BlockItem(ModBlocks.NETHERITE_BARREL.get(), new Item.Properties());
      });
      // Upgrade ids end in "_upgrade" ("copper_upgrade", not "copper_barrel_upgrade"), even though
      // the field names contain BARREL. Anything that refers to these items by id must use the
      // shorter form.
      COPPER_BARREL_UPGRADE = ITEMS.register("copper_upgrade", () -> {
         return new CopperBarrelUpgradeItem(new Item.Properties());
      });
      IRON_BARREL_UPGRADE = ITEMS.register("iron_upgrade", () -> {
         return new IronBarrelUpgradeItem(new Item.Properties());
      });
      GOLD_BARREL_UPGRADE = ITEMS.register("gold_upgrade", () -> {
         return new GoldBarrelUpgradeItem(new Item.Properties());
      });
      DIAMOND_BARREL_UPGRADE = ITEMS.register("diamond_upgrade", () -> {
         return new DiamondBarrelUpgradeItem(new Item.Properties());
      });
      NETHERITE_BARREL_UPGRADE = ITEMS.register("netherite_upgrade", () -> {
         // Each upgrade supplier creates a new Properties object with no settings changed.
         return new NetheriteBarrelUpgradeItem(new Item.Properties());
      });
   }
}
