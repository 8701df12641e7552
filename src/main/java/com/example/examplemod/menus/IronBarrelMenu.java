/*
 * Builds a 45-slot barrel screen over an IronBarrelBlockEntity's item handler, followed by 27
 * player-inventory slots and 9 hotbar slots. The constructor registers the slots in that fixed
 * order. The index fields mirror that order, and m_7648_ uses them to pick where a clicked slot's
 * stack goes. m_6875_ keeps the menu valid only while the same block entity still sits at its
 * position and the player stays within range. m_6877_ tells the barrel that the player has stopped
 * using it.
 */
package com.example.examplemod.menus;

import com.example.examplemod.blockentities.IronBarrelBlockEntity;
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

public class IronBarrelMenu extends AbstractContainerMenu {
   private final IronBarrelBlockEntity barrel;
   /**
    * The block entity's own handler object, so the barrel slots read and change the items it
    * stores.
    */
   private final ItemStackHandler inventory;
   private static final int ROWS = 5;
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
    * With 5 rows of 9, barrel slots are 0–44, the player's main inventory is 45–71 and the hotbar
    * is 72–80.
    */
   private final int barrelEnd = BARREL_SLOTS;
   private final int playerInvStart = barrelEnd;
   private final int playerInvEnd = playerInvStart + PLAYER_INV_SLOTS;
   private final int hotbarStart = playerInvEnd;
   private final int hotbarEnd = hotbarStart + HOTBAR_SLOTS;

   /**
    * The block entity must already exist. The menu type is read from ModMenuTypes, so that entry
    * has to be registered before any menu is built.
    */
   public IronBarrelMenu(int id, Inventory playerInv, IronBarrelBlockEntity barrel) {
      super(ModMenuTypes.IRON_BARREL_MENU.get(), id);
      this.barrel = barrel;
      this.inventory = barrel.inventory;
      int slotIndex = 0;

      for(int r = 0; r < ROWS; ++r) {
         for(int c = 0; c < COLS; ++c) {
            // slotIndex runs from 0 to 44, in step with the menu index. x = 8 + c*18 and y = 18 +
            // r*18, so the last slot (r=4, c=8) sits at 152, 90.
            this.m_38897_(new SlotItemHandler(this.inventory, slotIndex++, 8 + c * 18, 18 + r * 18));
         }
      }

      // Player slots start at y 120, below the last barrel row at 90.
      int invY = 120;

      for(int r = 0; r < 3; ++r) {
         for(int c = 0; c < 9; ++c) {
            // Player inventory index c + r*9 + 9 skips 0–8, which the hotbar loop uses. r=0, c=0
            // gives 9, and r=2, c=8 gives 35.
            this.m_38897_(new Slot(playerInv, c + r * 9 + 9, 8 + c * 18, invY + r * 18));
         }
      }

      for(int c = 0; c < HOTBAR_SLOTS; ++c) {
         // The hotbar uses player inventory indices 0–8, drawn 58 below invY, at y 178.
         this.m_38897_(new Slot(playerInv, c, 8 + c * 18, invY + 58));
      }

   }

   /**
    * Returns false once the barrel's m_58901_ is true, when it has no level, or when its position
    * now holds a different block entity. Otherwise it checks m_20275_, taken at pos with each
    * coordinate offset by 0.5, against 64.0.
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
      // Superclass handling runs first, then stopOpen tells the barrel that this player has
      // stopped using it.
      super.m_6877_(player);
      this.barrel.stopOpen(player);
   }

   /**
    * Returns a copy of the pre-move stack when some of it moved, and ItemStack.f_41583_ when the
    * slot is empty or nothing moved. Example: index 50 is in 45–71, so its stack tries barrel
    * slots 0–44 first and hotbar slots 72–80 only after that.
    */
   public ItemStack m_7648_(Player player, int index) {
      Slot slot = this.f_38839_.get(index);
      if (slot != null && slot.m_6657_()) {
         ItemStack stackInSlot = slot.m_7993_();
         // The copy is taken before any m_38903_ call can change stackInSlot, so the later count
         // check and the return value both refer to the stack as it was.
         ItemStack copy = stackInSlot.m_41777_();
         // Barrel -> player inventory; player inventory -> barrel, then hotbar; hotbar -> barrel, then player inventory
         if (index >= barrelStart && index < barrelEnd) {
            // Barrel stacks target the whole player range 45–80 at once, and only this branch
            // passes true as the last argument.
            if (!this.m_38903_(stackInSlot, playerInvStart, hotbarEnd, true)) {
               return ItemStack.f_41583_;
            }
         } else if (index >= playerInvStart && index < playerInvEnd) {
            // The second range is tried only when the first m_38903_ call returns false.
            if (!this.m_38903_(stackInSlot, barrelStart, barrelEnd, false) && !this.m_38903_(stackInSlot, hotbarStart, hotbarEnd, false)) {
               return ItemStack.f_41583_;
            }
         } else {
            // Only hotbar indices get past this check. Any other index returns f_41583_.
            if (index < hotbarStart || index >= hotbarEnd) {
               return ItemStack.f_41583_;
            }

            if (!this.m_38903_(stackInSlot, barrelStart, barrelEnd, false) && !this.m_38903_(stackInSlot, playerInvStart, playerInvEnd, false)) {
               return ItemStack.f_41583_;
            }
         }

         // An emptied source slot is set to f_41583_. Otherwise m_6654_ is called on the slot.
         if (stackInSlot.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
         } else {
            slot.m_6654_();
         }

         // Equal m_41613_ values mean the source stack was left as it was. Otherwise m_142406_
         // receives the remainder and the pre-move copy is returned.
         if (stackInSlot.m_41613_() == copy.m_41613_()) {
            return ItemStack.f_41583_;
         } else {
            slot.m_142406_(player, stackInSlot);
            return copy;
         }
      } else {
         return ItemStack.f_41583_;
      }
   }
}
