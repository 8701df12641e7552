/*
 * Arranges a gold barrel's container as 54 slots over the barrel's ItemStackHandler, followed by
 * 27 main inventory and 9 hotbar slots. This gives ranges 0-54, 54-81 and 81-90. Shift-style moves
 * route stacks between those ranges, validity rests on the barrel still occupying its position
 * within range, and closing reports to the barrel through stopOpen.
 */
package com.example.examplemod.menus;

import com.example.examplemod.blockentities.GoldBarrelBlockEntity;
import com.example.examplemod.registry.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class GoldBarrelMenu extends AbstractContainerMenu {

    private final GoldBarrelBlockEntity barrel;
    private final ItemStackHandler inventory;

    private static final int ROWS = 6;
    private static final int COLS = 9;
    private static final int BARREL_SLOTS = ROWS * COLS;           // 54
    private static final int PLAYER_INV_SLOTS = 27;
    private static final int HOTBAR_SLOTS = 9;

    /**
     * The ranges are correct only while the constructor keeps adding barrel slots, then inventory,
     * then hotbar.
     */
    private final int barrelStart = 0;
    private final int barrelEnd = BARREL_SLOTS;                     // -> 54
    private final int playerInvStart = barrelEnd;
    private final int playerInvEnd = playerInvStart + PLAYER_INV_SLOTS; // -> 81
    private final int hotbarStart = playerInvEnd;
    private final int hotbarEnd = hotbarStart + HOTBAR_SLOTS;       // -> 90

    public GoldBarrelMenu(int id, Inventory playerInv, GoldBarrelBlockEntity barrel) {
        super(ModMenuTypes.GOLD_BARREL_MENU.get(), id);
        this.barrel = barrel;
        this.inventory = barrel.inventory;

        // 54 barrel slots (8 + col * 18)
        int slotIndex = 0;
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLS; c++) {
                this.m_38897_(new SlotItemHandler(inventory, slotIndex++, 8 + c * 18, 18 + r * 18));
            }
        }

        // Player inventory
        int invY = 138;
        // invY of 138 is 18 + 6 * 18 + 12, the bottom of the six barrel rows plus a 12-pixel gap;
        // the hotbar row lands at 138 + 58 = 196.
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < COLS; c++) {
                // c + r * 9 + 9 maps the three rows to player inventory indices 9 to 35, for
                // example row 1, column 0 to 18.
                this.m_38897_(new Slot(playerInv, c + r * 9 + 9, 8 + c * 18, invY + r * 18));
            }
        }
        for (int c = 0; c < HOTBAR_SLOTS; c++) {
            this.m_38897_(new Slot(playerInv, c, 8 + c * 18, invY + 58));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return isBarrelInReach(player);
    }

    /**
     * Returns false when m_58901_ is true, the level is null, or the entity at the position is no
     * longer this one; otherwise it checks m_20275_ to the block centre against 64.0.
     */
    private boolean isBarrelInReach(Player player) {
        if (barrel.m_58901_()) return false;
        Level level = barrel.m_58904_();
        BlockPos pos = barrel.m_58899_();
        if (level == null || level.m_7702_(pos) != barrel) return false;
        return player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        barrel.stopOpen(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) return ItemStack.f_41583_;

        ItemStack stackInSlot = slot.m_7993_();
        ItemStack original = stackInSlot.m_41777_();

        // From the barrel, a stack goes to player indices 54 to 90 with the last argument true.
        // From either player range, it goes to the barrel first, then the other player range.
        if (index >= barrelStart && index < barrelEnd) {
            if (!m_38903_(stackInSlot, playerInvStart, hotbarEnd, true)) return ItemStack.f_41583_;
        } else if (index >= playerInvStart && index < playerInvEnd) {
            if (!m_38903_(stackInSlot, barrelStart, barrelEnd, false)) {
                if (!m_38903_(stackInSlot, hotbarStart, hotbarEnd, false)) return ItemStack.f_41583_;
            }
        } else if (index >= hotbarStart && index < hotbarEnd) {
            if (!m_38903_(stackInSlot, barrelStart, barrelEnd, false)) {
                if (!m_38903_(stackInSlot, playerInvStart, playerInvEnd, false)) return ItemStack.f_41583_;
            }
        } else {
            return ItemStack.f_41583_;
        }

        if (stackInSlot.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // When no items moved the count is unchanged and the empty stack is returned; after a move
        // m_142406_ runs and the copy taken before the move is returned.
        if (stackInSlot.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stackInSlot);
        return original;
    }
}
