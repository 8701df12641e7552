// Stand-in for Minecraft's DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

/**
 * Equality is identity here; Minecraft compares name and values.
 */
public class DirectionProperty extends Property<Direction> {
    private DirectionProperty(String name, List<Direction> values) {
        super(name, values);
    }

    /** create: over all six directions. */
    public static DirectionProperty m_156003_(String name) {
        return new DirectionProperty(name, List.of(Direction.values()));
    }
}
