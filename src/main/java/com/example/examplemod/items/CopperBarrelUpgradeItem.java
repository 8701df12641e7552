/*
 * Replaces a vanilla BarrelBlock with the block from ModBlocks.COPPER_BARREL, keeping its facing
 * and items, when a player whose m_6144_ check holds uses the item on it. When f_46443_ is true it
 * only reports SUCCESS; all world changes happen with it false. The source inventory is stored in
 * a snapshot list and emptied, the block is swapped, and the new CopperBarrelBlockEntity's
 * ItemStackHandler is filled slot by slot. One item is then consumed and a sound and particles are
 * played. The tooltip shows either a translated description or a three-part literal hint,
 * depending on Screen.m_96638_.
 */
package com.example.examplemod.items;

import com.example.examplemod.blockentities.CopperBarrelBlockEntity;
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
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

public class CopperBarrelUpgradeItem extends Item {
    public CopperBarrelUpgradeItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Player player = ctx.m_43723_();
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();

        // A use with no player, or one failing m_6144_, passes without touching the world.
        if (player == null || !player.m_6144_()) return InteractionResult.PASS;

        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockState oldState = level.m_8055_(pos);
        // Both the block and its entity must be vanilla barrel types; any mismatch passes with the
        // world unchanged.
        if (!(oldState.m_60734_() instanceof BarrelBlock)) return InteractionResult.PASS;

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof BarrelBlockEntity srcBE)) return InteractionResult.PASS;

        // Читаем ВСЕ слоты оригинальной бочки
        int size = srcBE.m_6643_();
        // The list is sized to m_6643_, so snapshot index i matches source slot i, and each stored
        // stack is taken through m_41777_.
        List<ItemStack> snapshot = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            snapshot.add(srcBE.m_8020_(i).m_41777_());
        }

        // Очищаем оригинал, чтобы при замене блока предметы не выпали
        srcBE.m_6211_();

        // Закрываем GUI если открыт
        if (player.f_36096_ != null) player.m_6915_();

        // Сохраняем направление
        Direction facing = oldState.m_61143_(BarrelBlock.f_49042_);

        // Ставим медную бочку
        BlockState newState = ModBlocks.COPPER_BARREL.get().m_49966_()
                .m_61124_(CopperBarrelBlock.FACING, facing)
                .m_61124_(CopperBarrelBlock.OPEN, false);

        // The new entity is read back after the swap. If it is not a CopperBarrelBlockEntity,
        // oldState is put back and the call passes without consuming the item.
        level.m_7731_(pos, newState, 3);
        BlockEntity newBE = level.m_7702_(pos);
        if (!(newBE instanceof CopperBarrelBlockEntity dstBE)) {
            level.m_7731_(pos, oldState, 3);
            return InteractionResult.PASS;
        }

        // Переносим только непустые слоты
        ItemStackHandler newInv = dstBE.inventory;
        // Only the first n slots are copied. For example, a 27-entry snapshot into a 36-slot
        // handler gives n = 27, leaving slots 27–35 untouched. Into an 18-slot handler, n = 18,
        // and entries 18–26 are not placed.
        int n = Math.min(snapshot.size(), newInv.getSlots());
        for (int i = 0; i < n; i++) {
            ItemStack stack = snapshot.get(i);
            if (!stack.m_41619_()) newInv.setStackInSlot(i, stack);
        }

        // The held stack loses one item unless the player's f_35937_ ability flag is set.
        if (!player.m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);

        level.m_5594_(null, pos, SoundEvents.f_12471_, SoundSource.BLOCKS, 1.0f, 1.0f);
        if (level instanceof ServerLevel sl) {
            // Particles spawn at the middle of the block's top face. For example, pos (10, 64, -3)
            // gives (10.5, 65.0, -2.5).
            sl.m_8767_(ParticleTypes.f_123748_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                    10, 0.3, 0.3, 0.3, 0.02);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level,
                        List<Component> tooltip, TooltipFlag flag) {
        // The translated key is used only when m_96638_ is true; otherwise the literal
        // Hold/Shift/for info pieces are joined with m_7220_.
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("tooltip.improvedbarrels.copper_upgrade")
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
