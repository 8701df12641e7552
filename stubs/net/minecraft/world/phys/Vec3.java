// Stand-in for Minecraft's Vec3: only passed through (where on a block a click landed).
package net.minecraft.world.phys;

public class Vec3 {
    public Vec3(double x, double y, double z) {
    }
}
