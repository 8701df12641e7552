// Stand-in for Minecraft's BlockEntityType: how to make a kind of block entity and the blocks that
// carry it.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockEntityType<T extends BlockEntity> {
    /** BARREL */
    public static final BlockEntityType<BarrelBlockEntity> f_58942_ = Builder.m_155273_(BarrelBlockEntity::new, Blocks.f_50618_).m_58966_(null);

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, @Nullable Type<?> dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    /** create: a new block entity, if the state's block carries this type. */
    @Nullable
    public T m_155264_(BlockPos pos, BlockState state) {
        // Gives null when the state's block isn't listed; Minecraft's create calls the factory
        // with no such check.
        return validBlocks.contains(state.m_60734_()) ? factory.m_155267_(pos, state) : null;
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        /** create */
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
            // Duplicate blocks make Set.of throw, unlike Minecraft, which copies them into a set
            // keeping one.
            return new Builder<>(factory, Set.of(validBlocks));
        }

        /** build */
        public BlockEntityType<T> m_58966_(@Nullable Type<?> dataType) {
            return new BlockEntityType<>(factory, validBlocks, dataType);
        }
    }
}
