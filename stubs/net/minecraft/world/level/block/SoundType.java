// Stand-in for Minecraft's SoundType: only the sound sets the barrels name; the stand-in plays no
// step, place or break sounds, so they hold nothing.
package net.minecraft.world.level.block;

public class SoundType {
    /** WOOD */
    public static final SoundType f_56736_ = new SoundType();
    /** METAL */
    public static final SoundType f_56743_ = new SoundType();
    /** NETHERITE_BLOCK */
    public static final SoundType f_56725_ = new SoundType();
}
