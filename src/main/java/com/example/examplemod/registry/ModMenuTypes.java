/*
 * Registers one menu type per barrel tier, each built with IForgeMenuType.create. Each factory
 * rebuilds the menu from a window id, the player's inventory and an extra data buffer. It reads a
 * BlockPos from the buffer, looks up the block entity at that position in the player's level, and
 * builds the matching menu only when that entity has the expected class. Otherwise it returns
 * null. The menu constructors read their type from these fields, so this registration must run
 * first.
 */
package com.example.examplemod.registry;

import com.example.examplemod.blockentities.CopperBarrelBlockEntity;
import com.example.examplemod.blockentities.DiamondBarrelBlockEntity;
import com.example.examplemod.blockentities.GoldBarrelBlockEntity;
import com.example.examplemod.blockentities.IronBarrelBlockEntity;
import com.example.examplemod.blockentities.NetheriteBarrelBlockEntity;
import com.example.examplemod.menus.CopperBarrelMenu;
import com.example.examplemod.menus.DiamondBarrelMenu;
import com.example.examplemod.menus.GoldBarrelMenu;
import com.example.examplemod.menus.IronBarrelMenu;
import com.example.examplemod.menus.NetheriteBarrelMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
   public static final DeferredRegister<MenuType<?>> MENUS;
   public static final RegistryObject<MenuType<CopperBarrelMenu>> COPPER_BARREL_MENU;
   public static final RegistryObject<MenuType<IronBarrelMenu>> IRON_BARREL_MENU;
   public static final RegistryObject<MenuType<GoldBarrelMenu>> GOLD_BARREL_MENU;
   public static final RegistryObject<MenuType<DiamondBarrelMenu>> DIAMOND_BARREL_MENU;
   public static final RegistryObject<MenuType<NetheriteBarrelMenu>> NETHERITE_BARREL_MENU;

   static {
      MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "improvedbarrels");
      COPPER_BARREL_MENU = MENUS.register("copper_barrel_menu", () -> {
         return IForgeMenuType.create((windowId, playerInv, data) -> {
            // m_130135_ reads the position from data, so whatever opens the menu must write that
            // position first in its buffer.
            BlockPos pos = data.m_130135_();
            // The block entity is looked up again at pos rather than passed in. The menu therefore
            // wraps whatever entity that level holds there at this moment.
            BlockEntity be = playerInv.f_35978_.m_9236_().m_7702_(pos);
            // A missing or different entity gives null. For example, an IronBarrelBlockEntity at
            // pos yields null for the copper type.
            return be instanceof CopperBarrelBlockEntity barrel ? new CopperBarrelMenu(windowId, playerInv, barrel) : null;
         });
      });
      // The remaining four registrations differ only in id, block entity class and menu class.
      IRON_BARREL_MENU = MENUS.register("iron_barrel_menu", () -> {
         return IForgeMenuType.create((windowId, playerInv, data) -> {
            BlockPos pos = data.m_130135_();
            BlockEntity be = playerInv.f_35978_.m_9236_().m_7702_(pos);
            return be instanceof IronBarrelBlockEntity barrel ? new IronBarrelMenu(windowId, playerInv, barrel) : null;
         });
      });
      GOLD_BARREL_MENU = MENUS.register("gold_barrel_menu", () -> {
         return IForgeMenuType.create((windowId, playerInv, data) -> {
            BlockPos pos = data.m_130135_();
            BlockEntity be = playerInv.f_35978_.m_9236_().m_7702_(pos);
            return be instanceof GoldBarrelBlockEntity barrel ? new GoldBarrelMenu(windowId, playerInv, barrel) : null;
         });
      });
      DIAMOND_BARREL_MENU = MENUS.register("diamond_barrel_menu", () -> {
         return IForgeMenuType.create((windowId, playerInv, data) -> {
            BlockPos pos = data.m_130135_();
            BlockEntity be = playerInv.f_35978_.m_9236_().m_7702_(pos);
            return be instanceof DiamondBarrelBlockEntity barrel ? new DiamondBarrelMenu(windowId, playerInv, barrel) : null;
         });
      });
      NETHERITE_BARREL_MENU = MENUS.register("netherite_barrel_menu", () -> {
         return IForgeMenuType.create((windowId, playerInv, data) -> {
            BlockPos pos = data.m_130135_();
            BlockEntity be = playerInv.f_35978_.m_9236_().m_7702_(pos);
            return be instanceof NetheriteBarrelBlockEntity barrel ? new NetheriteBarrelMenu(windowId, playerInv, barrel) : null;
         });
      });
   }
}
