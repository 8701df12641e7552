// Stand-in for Minecraft's BlockStateProperties: only the properties barrels hold.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /** FACING */
    public static final DirectionProperty f_61372_ = DirectionProperty.m_156003_("facing");
    /** OPEN */
    public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
}
