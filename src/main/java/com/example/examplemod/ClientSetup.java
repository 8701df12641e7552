/*
 * Registers, during client setup, a screen factory for each of the five barrel menu types, so that
 * opening one of those menus on the client shows the matching screen class. The class is picked up
 * through its annotation and listens on the mod event bus, client side only. onClientSetup does
 * not bind the screens directly inside the event; it hands all five bindings to enqueueWork as one
 * lambda.
 */
package com.example.examplemod;

import com.example.examplemod.registry.ModMenuTypes;
import com.example.examplemod.screens.CopperBarrelScreen;
import com.example.examplemod.screens.DiamondBarrelScreen;
import com.example.examplemod.screens.GoldBarrelScreen;
import com.example.examplemod.screens.IronBarrelScreen;
import com.example.examplemod.screens.NetheriteBarrelScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT means a dedicated server never loads this subscriber or the screen classes it
 * imports.
 */
@Mod.EventBusSubscriber(modid = "improvedbarrels", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Forge fires setup events in parallel across mods, and enqueueWork defers the lambda to
        // the main thread so the screen table is filled without racing other mods.
        event.enqueueWork(() -> {

            // Binds each menu type to a factory that builds its screen.
            MenuScreens.m_96206_(
                    ModMenuTypes.COPPER_BARREL_MENU.get(),
                    (menu, playerInventory, title) ->
                            new CopperBarrelScreen(menu, playerInventory, title)
            );

            // Each factory takes the menu, player inventory and title and passes them unchanged to
            // the screen's constructor, so a menu type paired with the wrong screen would open
            // with another tier's layout.
            MenuScreens.m_96206_(
                    ModMenuTypes.IRON_BARREL_MENU.get(),
                    (menu, playerInventory, title) ->
                            new IronBarrelScreen(menu, playerInventory, title)
            );

            MenuScreens.m_96206_(
                    ModMenuTypes.GOLD_BARREL_MENU.get(),
                    (menu, playerInventory, title) ->
                            new GoldBarrelScreen(menu, playerInventory, title)
            );

            MenuScreens.m_96206_(
                    ModMenuTypes.DIAMOND_BARREL_MENU.get(),
                    (menu, playerInventory, title) ->
                            new DiamondBarrelScreen(menu, playerInventory, title)
            );

            MenuScreens.m_96206_(
                    ModMenuTypes.NETHERITE_BARREL_MENU.get(),
                    (menu, playerInventory, title) ->
                            new NetheriteBarrelScreen(menu, playerInventory, title)
            );
        });
    }
}
