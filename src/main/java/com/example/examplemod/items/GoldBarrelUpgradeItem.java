/*
 * Upgrades an IronBarrelBlock holding an IronBarrelBlockEntity into the block from
 * ModBlocks.GOLD_BARREL in place. This happens when a player passing m_6144_ uses the item while
 * f_46443_ is false. A barrel with openCount above zero is refused with a message. Otherwise the
 * iron inventory is stored, the source's suppress-drops flag is set, the block is replaced keeping
 * FACING, and non-empty stacks are written into the new GoldBarrelBlockEntity's ItemStackHandler.
 * It finishes by consuming one item unless f_35937_ is set, then playing a sound and particles.
 * The tooltip picks between a translated description and a Shift hint using Screen.m_96638_.
 */
package com.example.examplemod.items;

import com.example.examplemod.blockentities.GoldBarrelBlockEntity;
import com.example.examplemod.blockentities.IronBarrelBlockEntity;
import com.example.examplemod.blocks.IronBarrelBlock;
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

public class GoldBarrelUpgradeItem extends Item {

    public GoldBarrelUpgradeItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Player player = ctx.m_43723_();
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();

        // Uses with no player, or where m_6144_ is false, return PASS so other interactions can
        // handle the click.
        if (player == null || !player.m_6144_()) return InteractionResult.PASS;
        // The side with f_46443_ set only reports SUCCESS; the replacement below runs with it
        // false.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockState oldState = level.m_8055_(pos);
        // The upgrade applies only to IronBarrelBlock; any other block passes untouched.
        if (!(oldState.m_60734_() instanceof IronBarrelBlock)) return InteractionResult.PASS;

        BlockEntity oldBE = level.m_7702_(pos);
        // The entity must also be an IronBarrelBlockEntity, since its openCount and inventory
        // fields are read below.
        if (!(oldBE instanceof IronBarrelBlockEntity srcBE)) return InteractionResult.PASS;

        // Проверка: бочку могут использовать другие игроки
        if (srcBE.openCount > 0) {
            // The message is sent with true as the second argument, and FAIL keeps the item in
            // hand.
            player.m_5661_(Component.m_237115_("message.improvedbarrels.barrel_in_use"), true);
            return InteractionResult.FAIL;
        }

        // Сохраняем предметы
        ItemStackHandler oldInv = srcBE.inventory;
        // The snapshot holds one m_41777_ result per slot, in slot order, and is taken before the
        // suppress flag is set and the block is swapped.
        int oldSlots = oldInv.getSlots();
        List<ItemStack> snapshot = new ArrayList<>(oldSlots);
        for (int i = 0; i < oldSlots; i++) {
            snapshot.add(oldInv.getStackInSlot(i).m_41777_());
        }


        // ПОТОМ устанавливаем флаг
        srcBE.setSuppressDrops(true);

        // Any container the player has open is closed before the swap.
        if (player.f_36096_ != null) player.m_6915_();

        Direction facing = oldState.m_61143_(IronBarrelBlock.FACING);
        // The new state copies FACING from the iron barrel and sets OPEN false.
        BlockState newState = ModBlocks.GOLD_BARREL.get().m_49966_()
                .m_61124_(IronBarrelBlock.FACING, facing)
                .m_61124_(IronBarrelBlock.OPEN, false);

        level.m_7731_(pos, newState, 3);

        BlockEntity newBE = level.m_7702_(pos);
        // If the entity read back after placement is not a GoldBarrelBlockEntity, oldState is put
        // back and PASS returned without consuming the item.
        if (!(newBE instanceof GoldBarrelBlockEntity dstBE)) {
            level.m_7731_(pos, oldState, 3);
            return InteractionResult.PASS;
        }

        ItemStackHandler newInv = dstBE.inventory;
        // n is the smaller slot count. For example, 27 iron entries into 36 gold slots gives n =
        // 27, so gold slots 27–35 keep whatever the new entity started with.
        int n = Math.min(snapshot.size(), newInv.getSlots());
        for (int i = 0; i < n; i++) {
            ItemStack stack = snapshot.get(i);
            if (!stack.m_41619_()) {
                newInv.setStackInSlot(i, stack);
            }
        }

        // The item is consumed only after the transfer has finished, and not when f_35937_ is set.
        if (!player.m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);

        level.m_5594_(null, pos, SoundEvents.f_12471_, SoundSource.BLOCKS, 1.0f, 1.0f);
        if (level instanceof ServerLevel sl) {
            // A burst is spawned centred above the block at x + 0.5, y + 1.0, z + 0.5, only when
            // level is a ServerLevel.
            sl.m_8767_(ParticleTypes.f_123748_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                    10, 0.3, 0.3, 0.3, 0.02);
        }

        return InteractionResult.SUCCESS;
    }



    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        // The translated gold description appears when m_96638_ is true; otherwise a three-part
        // literal hint is shown.
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("tooltip.improvedbarrels.gold_upgrade")
                    .m_130940_(ChatFormatting.GRAY));
        } else {
            tooltip.add(Component.m_237113_("Hold ")
                    .m_130940_(ChatFormatting.DARK_GRAY)
                    .m_7220_(Component.m_237113_("Shift")
                            .m_130940_(ChatFormatting.YELLOW))
                    .m_7220_(Component.m_237113_(" for info")
                            .m_130940_(ChatFormatting.DARK_GRAY)));
        }
    }
}
