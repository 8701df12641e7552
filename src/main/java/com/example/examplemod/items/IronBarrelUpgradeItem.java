/*
 * Upgrades a copper barrel to an iron barrel in place when this item is used on it, and carries
 * the stored stacks over. The use handler checks the target and refuses while openCount is
 * positive. It then copies every slot into a list, flags the source with setSuppressDrops(true),
 * closes the player's container, swaps the block state and refills the new entity's handler from
 * the list. The tooltip adds either a description or a Shift prompt.
 */
package com.example.examplemod.items;

import com.example.examplemod.blockentities.CopperBarrelBlockEntity;
import com.example.examplemod.blockentities.IronBarrelBlockEntity;
import com.example.examplemod.blocks.CopperBarrelBlock;
import com.example.examplemod.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class IronBarrelUpgradeItem extends Item {

    public IronBarrelUpgradeItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Player player = ctx.m_43723_();
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();

        if (player == null || !player.m_6144_()) return InteractionResult.PASS;
        // While level.f_46443_ is set it answers SUCCESS without touching the world, so every
        // change below runs only when that flag is clear.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockState oldState = level.m_8055_(pos);
        if (!(oldState.m_60734_() instanceof CopperBarrelBlock)) return InteractionResult.PASS;

        BlockEntity oldBE = level.m_7702_(pos);
        if (!(oldBE instanceof CopperBarrelBlockEntity srcBE)) return InteractionResult.PASS;

        // Refuse to swap while someone has the barrel open
        if (srcBE.openCount > 0) {
            player.m_5661_(
                    Component.m_237115_("message.improvedbarrels.barrel_in_use"), true);
            return InteractionResult.FAIL;
        }

        // Snapshot the old inventory
        ItemStackHandler oldInv = srcBE.inventory;
        int oldSlots = oldInv.getSlots();
        List<ItemStack> snapshot = new ArrayList<>(oldSlots);
        for (int i = 0; i < oldSlots; i++) snapshot.add(oldInv.getStackInSlot(i).m_41777_());

        // This is set before the swap below, so the source entity already carries the flag when
        // the state replacement removes it.
        srcBE.setSuppressDrops(true);

        // Close the player's open container before replacing the block
        if (player.f_36096_ != null) {
            player.m_6915_();
        }

        Direction facing = oldState.m_61143_(CopperBarrelBlock.FACING);
        // FACING is carried over from the old state, and OPEN is forced false whatever its old
        // value.
        BlockState newState = ModBlocks.IRON_BARREL.get().m_49966_()
                .m_61124_(CopperBarrelBlock.FACING, facing)
                .m_61124_(CopperBarrelBlock.OPEN, false);
        level.m_7731_(pos, newState, 3);

        BlockEntity newBE = level.m_7702_(pos);
        if (newBE instanceof IronBarrelBlockEntity dstBE) {
            ItemStackHandler newInv = dstBE.inventory;
            // Copies up to the smaller of the two slot counts: a 36-entry snapshot into a 54-slot
            // handler fills slots 0 to 35. Empty stacks are skipped, so those slots are not
            // written.
            int n = Math.min(snapshot.size(), newInv.getSlots());
            for (int i = 0; i < n; i++) {
                ItemStack stack = snapshot.get(i);
                if (!stack.m_41619_()) newInv.setStackInSlot(i, stack);
            }

            // One item is taken from the used stack only when m_150110_().f_35937_ is false.
            if (!player.m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);
            level.m_5594_(null, pos, SoundEvents.f_12471_, SoundSource.BLOCKS, 1.0f, 1.0f);
            if (level instanceof ServerLevel sl) {
                sl.m_8767_(ParticleTypes.f_123748_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                        10, 0.3, 0.3, 0.3, 0.02);
            }
            return InteractionResult.SUCCESS;
        }

        // Reached when pos holds no iron barrel entity after the swap: the old state is written
        // back and no item is consumed.
        level.m_7731_(pos, oldState, 3);
        return InteractionResult.PASS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("tooltip.improvedbarrels.iron_upgrade")
                    .m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.DARK_GRAY)
                    .m_7220_(Component.m_237113_("Shift").m_130940_(ChatFormatting.YELLOW))
                    .m_7220_(Component.m_237113_(" for info").m_130940_(ChatFormatting.DARK_GRAY)));
        }
    }
}
