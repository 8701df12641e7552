// Stand-in for Minecraft's BlockBehaviour: the per-block hooks the game calls (use, removal,
// rotation, mirroring), their defaults, block properties and the base of block states.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    /** use */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** onRemove: a block entity goes with its block once another block takes the place. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }

    /** getMenuProvider */
    @Nullable
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        return null;
    }

    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** rotate */
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    /** mirror */
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    /**
     * Block properties. What they set (hardness, sounds, occlusion, tool needed for drops) only
     * matters to mining, rendering and loot, which the stand-in leaves out, so they keep nothing.
     */
    public static class Properties {
        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** strength */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            return this;
        }

        /** sound */
        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            return this;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        /** getBlock */
        public Block m_60734_() {
            return owner;
        }

        /** is */
        public boolean m_60713_(Block block) {
            return owner == block;
        }
    }
}
