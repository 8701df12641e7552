// Stand-in for Minecraft's BlockPos: a block position and its neighbour in a direction.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /** relative */
    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(m_123341_() + direction.m_122429_(), m_123342_() + direction.m_122430_(),
                m_123343_() + direction.m_122431_());
    }
}
