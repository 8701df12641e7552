/*
 * Builds a copper barrel's container from 36 slots backed by the barrel's ItemStackHandler, then
 * 27 main inventory slots and 9 hotbar slots, in that order. The index fields mark those ranges
 * (0-36, 36-63, 63-72), and quick-move routes stacks between them. Validity depends on the
 * barrel's level, position and distance, and closing calls stopOpen.
 */
package com.example.examplemod.menus;

import com.example.examplemod.blockentities.CopperBarrelBlockEntity;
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

public class CopperBarrelMenu extends AbstractContainerMenu {

    private final CopperBarrelBlockEntity barrel;
    private final ItemStackHandler inventory;

    private static final int BARREL_ROWS = 4;
    private static final int BARREL_COLS = 9;
    private static final int BARREL_SLOTS = BARREL_ROWS * BARREL_COLS; // 36
    private static final int PLAYER_INV_ROWS = 3;
    private static final int PLAYER_INV_COLS = 9;
    private static final int PLAYER_INV_SLOTS = PLAYER_INV_ROWS * PLAYER_INV_COLS; // 27
    private static final int HOTBAR_SLOTS = 9;

    /**
     * These are half-open ranges over the slot list, and they match only because the constructor
     * adds barrel, inventory and hotbar slots in exactly this order.
     */
    private final int barrelStart = 0;
    private final int barrelEnd = barrelStart + BARREL_SLOTS; // 36
    private final int playerInvStart = barrelEnd;
    private final int playerInvEnd = playerInvStart + PLAYER_INV_SLOTS; // 63
    private final int hotbarStart = playerInvEnd;
    private final int hotbarEnd = hotbarStart + HOTBAR_SLOTS; // 72

    public CopperBarrelMenu(int id, Inventory playerInv, CopperBarrelBlockEntity barrel) {
        super(ModMenuTypes.COPPER_BARREL_MENU.get(), id);
        this.barrel = barrel;
        this.inventory = barrel.inventory;
        int slotIndex = 0;
        for (int r = 0; r < BARREL_ROWS; r++) {
            for (int c = 0; c < BARREL_COLS; c++) {
                this.m_38897_(new SlotItemHandler(inventory, slotIndex++, 8 + c * 18, 18 + r * 18));
            }
        }
        // The player grid starts 12 pixels below the last barrel row: 18 + 4 * 18 + 12 = 102. The
        // hotbar sits 58 lower, at 160.
        int invY = 18 + BARREL_ROWS * 18 + 12;
        for (int r = 0; r < PLAYER_INV_ROWS; r++) {
            for (int c = 0; c < PLAYER_INV_COLS; c++) {
                // Index c + r * 9 + 9 skips hotbar indices 0 to 8: row 0, column 0 maps to 9, and
                // row 2, column 8 maps to 35.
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
     * Returns false once m_58901_ is true, when there is no level, or when another entity sits at
     * the barrel's position; otherwise it compares m_20275_ to the block centre against 64.0.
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

        if (index >= barrelStart && index < barrelEnd) {
            // Barrel stacks go to the whole player range 36 to 72, with the last argument true,
            // unlike the other branches.
            if (!m_38903_(stackInSlot, playerInvStart, hotbarEnd, true)) return ItemStack.f_41583_;
        } else if (index >= playerInvStart && index < playerInvEnd) {
            // Main inventory stacks try the barrel first and fall back to the hotbar; hotbar
            // stacks below try the barrel, then the main inventory.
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

        // An unchanged count means nothing moved, so the empty stack is returned; otherwise the
        // slot is notified and the pre-move copy is returned.
        if (stackInSlot.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stackInSlot);
        return original;
    }
}
