// Stand-in for Minecraft's Abilities: only instabuild (creative mode).
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild */
    public boolean f_35937_;
}
