// Stand-in for Minecraft's TooltipFlag: only passed to tooltips; the normal (not advanced) flag.
package net.minecraft.world.item;

public interface TooltipFlag {
    /** NORMAL */
    TooltipFlag.Default f_256752_ = new Default();

    final class Default implements TooltipFlag {
    }
}
