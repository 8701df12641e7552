package com.example.examplemod.screens;

import com.example.examplemod.menus.CopperBarrelMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for the copper barrel menu: 4 rows of barrel slots above the player inventory and hotbar.
 */
public class CopperBarrelScreen extends AbstractContainerScreen<CopperBarrelMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("improvedbarrels", "textures/gui/copper_barrel.png");

    public CopperBarrelScreen(CopperBarrelMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // The menu's player grid starts at y 102; the hotbar sits 58 px lower, is 18 px tall,
        // and a 7 px border closes the image: 102 + 58 + 18 + 7 = 185.
        this.f_97727_ = 102 + 58 + 18 + 7;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The texture is the image's own size, not 256 x 256, so its size is passed with it.
        graphics.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_,
                this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }
}
