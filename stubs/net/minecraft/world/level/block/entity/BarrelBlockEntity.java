// Stand-in for Minecraft's BarrelBlockEntity: the vanilla barrel's 27 slots.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds 27 slots only in memory; unlike Minecraft's barrel, it neither saves nor loads its items
 * through NBT.
 */
public class BarrelBlockEntity extends BlockEntity implements Container {
    private final List<ItemStack> f_58591_ = new ArrayList<>(Collections.nCopies(27, ItemStack.f_41583_));

    public BarrelBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58942_, pos, state);
    }

    @Override
    public int m_6643_() {
        return f_58591_.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return f_58591_.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        f_58591_.set(slot, stack);
    }

    /** setChanged: no chunk to mark as needing a save. */
    @Override
    public void m_6596_() {
    }

    @Override
    public void m_6211_() {
        Collections.fill(f_58591_, ItemStack.f_41583_);
    }
}
