// Stand-in for Minecraft's GuiGraphics: draws nothing, but records each blit (texture, place, size).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** Host record of one blit: the texture, where it went, its size and the texture's size. */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height, int textureWidth, int textureHeight) {
    }

    /** Host record of what was drawn, in order. */
    public final List<Blit> blits = new ArrayList<>();

    /** blit from a texture of the given size. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height, textureWidth, textureHeight));
    }
}
