// Stand-in for Minecraft's Level: block states and block entities by position, with the game's
// order of replacing a block, and host records of the sounds played and stacks dropped.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class Level {
    /** Host record of a stack dropped at a position. */
    public record Drop(BlockPos pos, ItemStack stack) {
    }

    /** Host record of a sound played at a position. */
    public record Sound(BlockPos pos, SoundEvent sound) {
    }

    public final boolean f_46443_;
    /** Host records, in order. */
    public final List<Drop> drops = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    /** getBlockState: air where nothing was set. */
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** getBlockEntity */
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * setBlock: stores the state, lets the old state's block react to its removal, then gives an
     * entity block its block entity (a new one, or the kept one with its state updated).
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity kept = blockEntities.get(pos);
            if (kept != null) {
                kept.m_155250_(state);
            } else {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) {
                    created.m_142339_(this);
                    blockEntities.put(pos, created);
                }
            }
        }
        return true;
    }

    /** removeBlockEntity: takes it out of the level and marks it removed. */
    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.m_7651_();
    }

    /** playSound */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(pos, sound));
    }

    /** updateNeighbourForOutputSignal: no comparators or neighbours react in the stand-in. */
    public void m_46717_(BlockPos pos, Block block) {
    }
}
