// Stand-in for Minecraft's SoundEvents: only the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** BARREL_CLOSE */
    public static final SoundEvent f_11724_ = SoundEvent.m_262824_(new ResourceLocation("block.barrel.close"));
    /** BARREL_OPEN */
    public static final SoundEvent f_11725_ = SoundEvent.m_262824_(new ResourceLocation("block.barrel.open"));
    /** SMITHING_TABLE_USE */
    public static final SoundEvent f_12471_ = SoundEvent.m_262824_(new ResourceLocation("block.smithing_table.use"));
}
