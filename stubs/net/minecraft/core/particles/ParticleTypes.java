// Stand-in for Minecraft's ParticleTypes: only the particle the upgrades send.
package net.minecraft.core.particles;

public class ParticleTypes {
    /** HAPPY_VILLAGER */
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("minecraft:happy_villager");
}
