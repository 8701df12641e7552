// Stand-in for Minecraft's CreativeModeTabs: the keys of the two tabs the mod fills.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /** FUNCTIONAL_BLOCKS */
    public static final ResourceKey<CreativeModeTab> f_256791_ = ResourceKey.m_135785_(null, new ResourceLocation("functional_blocks"));
    /** INGREDIENTS */
    public static final ResourceKey<CreativeModeTab> f_256968_ = ResourceKey.m_135785_(null, new ResourceLocation("ingredients"));
}
