// Stand-in for Minecraft's SoundSource: only the category the mod plays in.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
