// Stand-in for Minecraft's ChatFormatting: only the colours the mod's tooltips name.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, GRAY, YELLOW
}
