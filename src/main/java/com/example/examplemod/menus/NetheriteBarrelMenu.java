/*
 * Builds a 72-slot barrel screen over a NetheriteBarrelBlockEntity's item handler, followed by 27
 * player-inventory slots and 9 hotbar slots. The constructor registers the slots in that fixed
 * order. The index fields mirror that order, and m_7648_ uses them to decide where a clicked
 * slot's stack goes. m_6875_ keeps the menu valid only while the same block entity stays at its
 * position and the player is within range. m_6877_ calls stopOpen on the barrel when the player
 * leaves.
 */
package com.example.examplemod.menus;

import com.example.examplemod.blockentities.NetheriteBarrelBlockEntity;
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

public class NetheriteBarrelMenu extends AbstractContainerMenu {
   private final NetheriteBarrelBlockEntity barrel;
   /**
    * The block entity's own handler object, so the barrel slots read and change its stored items.
    */
   private final ItemStackHandler inventory;
   private static final int ROWS = 8;
   private static final int COLS = 9;
   private static final int BARREL_SLOTS = ROWS * COLS;
   private static final int PLAYER_INV_SLOTS = 27;
   private static final int HOTBAR_SLOTS = 9;
   /**
    * Ends are exclusive. These ranges depend on the order of the m_38897_ calls in the
    * constructor, and m_7648_ routes stacks by them.
    */
   private final int barrelStart = 0;
   /**
    * With 8 rows of 9, barrel slots are 0–71, the player's main inventory is 72–98 and the hotbar
    * is 99–107.
    */
   private final int barrelEnd = BARREL_SLOTS;
   private final int playerInvStart = barrelEnd;
   private final int playerInvEnd = playerInvStart + PLAYER_INV_SLOTS;
   private final int hotbarStart = playerInvEnd;
   private final int hotbarEnd = hotbarStart + HOTBAR_SLOTS;

   /**
    * The block entity must already exist. The menu type is read from ModMenuTypes, so that entry
    * must be registered before construction.
    */
   public NetheriteBarrelMenu(int id, Inventory playerInv, NetheriteBarrelBlockEntity barrel) {
      super(ModMenuTypes.NETHERITE_BARREL_MENU.get(), id);
      this.barrel = barrel;
      this.inventory = barrel.inventory;
      int slotIndex = 0;

      for(int r = 0; r < ROWS; ++r) {
         for(int c = 0; c < COLS; ++c) {
            // slotIndex runs from 0 to 71 alongside the menu index. The last slot (r=7, c=8) sits
            // at 8 + 144 = 152 and 18 + 126 = 144.
            this.m_38897_(new SlotItemHandler(this.inventory, slotIndex++, 8 + c * 18, 18 + r * 18));
         }
      }

      // Player slots start at y 174, below the last barrel row at 144.
      int invY = 174;

      for(int r = 0; r < 3; ++r) {
         for(int c = 0; c < 9; ++c) {
            // Player inventory index c + r*9 + 9 covers 9–35 and leaves 0–8 to the hotbar loop.
            this.m_38897_(new Slot(playerInv, c + r * 9 + 9, 8 + c * 18, invY + r * 18));
         }
      }

      for(int c = 0; c < HOTBAR_SLOTS; ++c) {
         // The hotbar uses player inventory indices 0–8, drawn at y 174 + 58 = 232.
         this.m_38897_(new Slot(playerInv, c, 8 + c * 18, invY + 58));
      }

   }

   /**
    * Returns false if the barrel's m_58901_ is true, if it has no level, or if another block
    * entity now occupies pos. Otherwise it checks m_20275_, taken at pos with each coordinate
    * offset by 0.5, against 64.0.
    */
   public boolean m_6875_(Player player) {
      if (this.barrel.m_58901_()) {
         return false;
      }
      Level level = this.barrel.m_58904_();
      BlockPos pos = this.barrel.m_58899_();
      if (level == null || level.m_7702_(pos) != this.barrel) {
         return false;
      }
      return player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D;
   }

   @Override
   public void m_6877_(Player player) {
      // Superclass handling runs before stopOpen notifies the barrel.
      super.m_6877_(player);
      this.barrel.stopOpen(player);
   }

   /**
    * Returns the pre-move copy when part of the stack moved, and ItemStack.f_41583_ when the slot
    * is empty or nothing moved. Example: index 80 lies in 72–98, so its stack tries barrel slots
    * 0–71 first and then hotbar slots 99–107.
    */
   public ItemStack m_7648_(Player player, int index) {
      Slot slot = this.f_38839_.get(index);
      if (slot != null && slot.m_6657_()) {
         ItemStack stack = slot.m_7993_();
         // The copy is taken before m_38903_ can change the stack, so the count check and the
         // returned value both describe the stack as it was.
         ItemStack copy = stack.m_41777_();
         // Barrel -> player inventory; player inventory -> barrel, then hotbar; hotbar -> barrel, then player inventory
         if (index >= barrelStart && index < barrelEnd) {
            // Barrel stacks target the combined player range 72–107 at once, and only this branch
            // passes true as the final argument.
            if (!this.m_38903_(stack, playerInvStart, hotbarEnd, true)) {
               return ItemStack.f_41583_;
            }
         } else if (index >= playerInvStart && index < playerInvEnd) {
            // The hotbar is tried only if the barrel call returns false.
            if (!this.m_38903_(stack, barrelStart, barrelEnd, false) && !this.m_38903_(stack, hotbarStart, hotbarEnd, false)) {
               return ItemStack.f_41583_;
            }
         } else {
            // Any index outside 99–107 returns f_41583_ here without moving anything.
            if (index < hotbarStart || index >= hotbarEnd) {
               return ItemStack.f_41583_;
            }

            if (!this.m_38903_(stack, barrelStart, barrelEnd, false) && !this.m_38903_(stack, playerInvStart, playerInvEnd, false)) {
               return ItemStack.f_41583_;
            }
         }

         // An emptied source slot is set to f_41583_. Otherwise m_6654_ is called on the slot.
         if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
         } else {
            slot.m_6654_();
         }

         // An unchanged m_41613_ value means nothing left the slot. Otherwise m_142406_ is called
         // and the copy is returned.
         if (stack.m_41613_() == copy.m_41613_()) {
            return ItemStack.f_41583_;
         } else {
            slot.m_142406_(player, stack);
            return copy;
         }
      } else {
         return ItemStack.f_41583_;
      }
   }
}
