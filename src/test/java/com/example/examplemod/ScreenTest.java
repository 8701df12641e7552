/*
 * Opens each tier's barrel in a fresh Host and renders the screen that opening produced. It checks
 * that the screen draws exactly one blit of its own texture, centred in the GUI size from
 * NetworkHooks, 176 wide and as tall as the menu's slots reach. The PNG file must have that same
 * size, so the texture is drawn whole at 1:1.
 */
package com.example.examplemod;

import static com.example.examplemod.Host.TIERS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

/** Job 10: each tier's screen, as client setup bound it, sized to its menu and drawing its own texture. */
class ScreenTest {
    /** A PNG's width and height, read from its header. */
    static List<Integer> pngSize(String path) throws IOException {
        // A PNG starts with an 8-byte signature, then the IHDR chunk's 4-byte length and type, so
        // width and height are the big-endian ints at byte 16; a missing resource makes the read
        // throw.
        try (InputStream in = ScreenTest.class.getResourceAsStream(path)) {
            DataInputStream data = new DataInputStream(in);
            data.skipNBytes(16);
            return List.of(data.readInt(), data.readInt());
        }
    }

    @Test
    void eachTiersScreenDrawsItsOwnTextureAtItsSize() throws IOException {
        for (String tier : TIERS) {
            Host host = new Host();
            host.place(Host.block(tier));
            host.use(host.player);
            Screen screen = NetworkHooks.clientScreen;
            List<Slot> slots = host.player.f_36096_.f_38839_;
            // The image ends one 18 px slot plus a 7 px border below the last slot's top, e.g. a
            // last slot at y 196 gives 221.
            int height = slots.get(slots.size() - 1).f_40221_ + 18 + 7;

            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            assertEquals(1, graphics.blits.size(), tier);
            GuiGraphics.Blit blit = graphics.blits.get(0);
            String texture = "/assets/improvedbarrels/textures/gui/" + tier + "_barrel.png";
            assertEquals(Host.id("textures/gui/" + tier + "_barrel.png"), blit.texture());
            // Centring uses integer division, so an odd leftover rounds down.
            assertEquals(List.of((NetworkHooks.GUI_WIDTH - 176) / 2, (NetworkHooks.GUI_HEIGHT - height) / 2, 176, height),
                    List.of(blit.x(), blit.y(), blit.width(), blit.height()), tier);
            assertEquals(List.of(176, height), pngSize(texture));
            assertEquals(List.of(176, height), List.of(blit.textureWidth(), blit.textureHeight()), tier);
        }
    }
}
