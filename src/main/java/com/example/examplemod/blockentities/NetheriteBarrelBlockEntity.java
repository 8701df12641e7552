/*
 * Backs a 72-slot barrel with a Forge item handler, saves and loads that inventory through a tag,
 * and counts the players viewing it. Each menu created through m_7208_ first calls startOpen; the
 * first viewer switches the block's OPEN property on and plays a sound, and stopOpen switches it
 * off when the last viewer leaves. setOpen edits the block state only when a level exists and
 * f_46443_ is false; play requires only a level. dropAllContents spills all occupied slots at the
 * barrel's position.
 */
package com.example.examplemod.blockentities;

import com.example.examplemod.blocks.NetheriteBarrelBlock;
import com.example.examplemod.menus.NetheriteBarrelMenu;
import com.example.examplemod.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

public class NetheriteBarrelBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * 9 * 8 gives 72 slots, so indexes run 0 to 71 and the handler keeps that size for its whole
     * life.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(9 * 8);
    private boolean suppressDrops = false;
    /**
     * Number of counted viewers, managed by startOpen and stopOpen; it is public, so changes made
     * elsewhere must keep it equal to the menus open.
     */
    public int openCount = 0;

    public NetheriteBarrelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.NETHERITE_BARREL_BE.get(), pos, state);
    }

    /**
     * Saves the handler contents, openCount and suppressDrops under "Inventory", "OpenCount" and
     * "SuppressDrops", after the superclass's own data.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", inventory.serializeNBT());
        tag.m_128405_("OpenCount", openCount);
        tag.m_128379_("SuppressDrops", suppressDrops);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        // Keys must match those written in m_183515_. openCount is not restored: viewers don't
        // outlive a reload, so a barrel saved while open comes back with nobody viewing it.
        suppressDrops = tag.m_128471_("SuppressDrops");
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.netherite_barrel");
    }

    public void startOpen(Player player) {
        // A player for whom m_5833_() is true is skipped here and in stopOpen alike, so such
        // visits never move the count.
        if (player.m_5833_()) return;
        // The old count is compared before incrementing: a first opener takes 0 to 1 and opens the
        // block with a sound, while a second takes 1 to 2 and changes nothing else.
        if (openCount++ == 0) {
            setOpen(true);
            play(SoundEvents.f_11725_);
        }
    }

    public void stopOpen(Player player) {
        // A barrel already broken is left alone, so a late close doesn't set its block back.
        if (player.m_5833_() || this.m_58901_()) return;
        // Two closes give 2 to 1 (nothing), then 1 to 0 (block closed, sound played); a stray
        // close at 0 yields -1, is clamped back to 0, and still closes the block and plays the
        // sound.
        if (--openCount <= 0) {
            openCount = 0;
            setOpen(false);
            play(SoundEvents.f_11724_);
        }
    }

    private void setOpen(boolean open) {
        // Without a level, or with f_46443_ true, no write happens, so only one side sets OPEN.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7731_(this.f_58858_,
                    this.m_58900_().m_61124_(NetheriteBarrelBlock.OPEN, open), 3);
        }
    }

    private void play(SoundEvent evt) {
        if (this.f_58857_ != null) {
            this.f_58857_.m_5594_(null, this.f_58858_, evt, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    /**
     * Since startOpen runs before the menu is made, every menu built here raises openCount by one
     * and needs a matching stopOpen.
     */
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInv, Player player) {
        startOpen(player);
        return new NetheriteBarrelMenu(id, playerInv, this);
    }

    public void dropAllContents() {
        // Returns without dropping when the level is missing or f_46443_ is true.
        if (this.f_58857_ == null || this.f_58857_.f_46443_) return;
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.m_41619_()) {
                // Each slot is overwritten immediately after its drop, so after the loop no slot
                // still holds a stack it has dropped.
                Block.m_49840_(this.f_58857_, this.f_58858_, stack.m_41777_());
                inventory.setStackInSlot(i, ItemStack.f_41583_);
            }
        }
    }

    /**
     * Persisted by save and load, so a value set here is still in place after a reload.
     */
    public void setSuppressDrops(boolean suppress) {
        this.suppressDrops = suppress;
    }

    public boolean isSuppressDrops() {
        return suppressDrops;
    }
}
