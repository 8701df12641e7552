// Stand-in for Minecraft's Rotation: turns a facing around the vertical axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** rotate: up and down stay as they are. */
    public Direction m_55954_(Direction direction) {
        if (this == NONE || direction.m_122434_().m_122478_()) return direction;
        return switch (this) {
            case CLOCKWISE_90 -> direction.m_122427_();
            case CLOCKWISE_180 -> direction.m_122424_();
            default -> direction.m_122428_();
        };
    }
}
