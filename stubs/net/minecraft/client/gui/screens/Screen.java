// Stand-in for Minecraft's Screen: size, init and render entry points; draws nothing itself.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    /** Host flag: whether Shift is held, read by m_96638_. */
    public static boolean shiftDown;

    public int f_96543_;
    public int f_96544_;

    /** The title is drawn by the game's renderer, which the stand-in leaves out, so it isn't kept. */
    protected Screen(Component title) {
    }

    /** hasShiftDown */
    public static boolean m_96638_() {
        return shiftDown;
    }

    /** init(Minecraft, width, height): sets the size, then lays the screen out. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
        this.m_7856_();
    }

    /** init */
    protected void m_7856_() {
    }

    /** render: a plain screen has no widgets to draw here. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /** renderBackground: the game's dimmed backdrop is not drawn by the stand-in. */
    public void m_280273_(GuiGraphics graphics) {
    }
}
