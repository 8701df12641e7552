/*
 * Exercises every barrel tier through Host. It checks the facing a placed barrel takes and how
 * rotation and mirroring turn it, and the menu and screen an open shows. It checks how viewers
 * keep the open flag set, and how shift-clicks route stacks between the barrel, the main inventory
 * and the hotbar. It also covers saving and loading the contents and the drop flag, and what
 * breaking the block drops. Most tests loop over TIERS with a fresh Host each time, so no level,
 * player or barrel state carries from one tier to the next.
 */
package com.example.examplemod;

import static com.example.examplemod.Host.TIERS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

/** Jobs 3 to 7 for every tier: placing and turning, opening and closing, shift-clicks, saving, breaking. */
class BarrelTest {
    static boolean open(Host host) {
        // Reads the boolean that these tests treat as the barrel's open flag, from the state at
        // the host's position.
        return host.state().m_61143_(BlockStateProperties.f_61446_);
    }

    static String counts(ItemStackHandler inventory) {
        StringBuilder out = new StringBuilder();
        // Each slot's count is followed by a space, so an empty slot shows as 0. Two inventories
        // give the same string only when every slot count matches in order; items and tags are not
        // compared here.
        for (int i = 0; i < inventory.getSlots(); i++) out.append(inventory.getStackInSlot(i).m_41613_()).append(' ');
        return out.toString();
    }

    @Test
    void placedBarrelFacesTheClickedFaceOrThePlayer() {
        for (String tier : TIERS) {
            Host host = new Host();
            // A block is set at pos first so the barrel item has a face to be used on; the new
            // barrel lands one block beside that face.
            host.place(Blocks.f_50618_);
            host.player.facing = Direction.SOUTH;
            ItemStack held = new ItemStack(Host.item(tier + "_barrel"), 2);
            // The use returns CONSUME and spends one of the two held barrels, leaving 1.
            assertEquals(InteractionResult.CONSUME, host.useItem(host.player, held));
            BlockState up = host.level.m_8055_(host.pos.m_121945_(Direction.UP));
            assertSame(Host.block(tier), up.m_60734_());
            // Placed on the top face, the barrel faces up, the clicked face, and starts closed.
            assertEquals(Direction.UP, up.m_61143_(BlockStateProperties.f_61372_));
            assertFalse(up.m_61143_(BlockStateProperties.f_61446_));
            assertEquals(1, held.m_41613_());

            host.player.m_150109_().m_6836_(0, held);
            // Using the stack on the east face places a second barrel one block east of pos.
            held.m_41720_().m_6225_(new UseOnContext(host.player, InteractionHand.MAIN_HAND, host.hit(Direction.EAST)));
            BlockState side = host.level.m_8055_(host.pos.m_121945_(Direction.EAST));
            // On a side face the barrel turns toward the player instead: a player facing south
            // gets a barrel facing north.
            assertEquals(Direction.NORTH, side.m_61143_(BlockStateProperties.f_61372_), tier);

            Block block = Host.block(tier);
            // A 90 degree clockwise turn takes north to east. A left-right mirror takes north to
            // south, and a front-back mirror leaves it north. A 180 degree turn leaves a barrel
            // facing up unchanged.
            assertEquals(Direction.EAST, block.m_6843_(side, Rotation.CLOCKWISE_90).m_61143_(BlockStateProperties.f_61372_));
            assertEquals(Direction.SOUTH, block.m_6943_(side, Mirror.LEFT_RIGHT).m_61143_(BlockStateProperties.f_61372_));
            assertEquals(Direction.NORTH, block.m_6943_(side, Mirror.FRONT_BACK).m_61143_(BlockStateProperties.f_61372_));
            assertEquals(Direction.UP, block.m_6843_(up, Rotation.CLOCKWISE_180).m_61143_(BlockStateProperties.f_61372_));
        }
    }

    @Test
    void openingShowsTheTiersMenuAndScreenAndTheLastCloseClosesIt() {
        for (String tier : TIERS) {
            Host host = new Host();
            Object barrel = host.place(Host.block(tier));
            // The display name is the translation key for the tier, for example
            // container.iron_barrel.
            assertEquals("container." + tier + "_barrel", ((MenuProvider) barrel).m_5446_().getString());
            // The second player is made before the first one opens, so that it can hold the barrel
            // open later.
            ServerPlayer other = host.player();
            assertEquals(InteractionResult.CONSUME, host.use(host.player));
            AbstractContainerMenu menu = host.player.f_36096_;
            assertEquals(Host.cap(tier) + "BarrelMenu", Host.simpleName(menu));
            // The menu holds the barrel's slots plus the 36 player slots; for iron that is 45 + 36
            // = 81.
            assertEquals(Host.slots(tier) + 36, menu.f_38839_.size());
            AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) NetworkHooks.clientScreen;
            assertEquals(Host.cap(tier) + "BarrelScreen", Host.simpleName(screen));
            // The screen opened for the client must wrap a menu of the same class as the player's
            // menu.
            assertEquals(menu.getClass(), screen.m_6262_().getClass());
            assertTrue(open(host));

            host.use(other);
            // The first viewer closes while the second still has the menu open, so the flag must
            // stay set; only the last close clears it.
            host.player.m_6915_();
            assertTrue(open(host), "still open while another player looks in");
            other.m_6915_();
            assertFalse(open(host));
            // Two opens and two closes record exactly two sounds. The first open and the last
            // close each record one, in that order, and the middle open and close add none.
            assertEquals(List.of(SoundEvents.f_11725_, SoundEvents.f_11724_),
                    host.level.sounds.stream().map(Level.Sound::sound).toList());
        }
    }

    @Test
    void spectatorsAndTheClientDontCountAsViewers() {
        Host host = new Host();
        host.place(Host.block("copper"));
        host.player.spectator = true;
        // A spectator opening and then closing must leave the flag unset and record no sound.
        host.use(host.player);
        host.player.m_6915_();
        assertFalse(open(host));
        assertTrue(host.level.sounds.isEmpty());

        Player client = new Player(new ClientLevel());
        // The client level gets its own copy of the block, because use reads the state from the
        // player's level.
        client.m_9236_().m_7731_(host.pos, Host.block("copper").m_49966_(), 3);
        // The click in a client level returns SUCCESS but sets no menu on that player.
        assertEquals(InteractionResult.SUCCESS, host.use(client));
        assertNull(client.f_36096_);
    }

    @Test
    void menuIsValidWithinEightBlocksOfItsBarrelOnly() {
        Host host = new Host();
        host.place(Host.block("gold"));
        host.use(host.player);
        AbstractContainerMenu menu = host.player.f_36096_;
        // With the barrel at (0, 64, 0), this spot is 8.0 blocks along z from the block's centre
        // and passes. At 8.6 the distance is 8.1, and the menu fails.
        host.player.m_6034_(0.5, 64.5, 8.5);
        assertTrue(menu.m_6875_(host.player));
        host.player.m_6034_(0.5, 64.5, 8.6);
        assertFalse(menu.m_6875_(host.player));
        host.player.m_6034_(0.5, 64.5, 1.5);
        // Back within range, the menu still becomes invalid once the block is replaced, so
        // distance alone does not keep it valid.
        host.level.m_7731_(host.pos, Blocks.f_50016_.m_49966_(), 3);
        assertFalse(menu.m_6875_(host.player));
    }

    @Test
    void shiftClickMovesStacksBetweenBarrelInventoryAndHotbar() {
        for (String tier : TIERS) {
            Host host = new Host();
            host.place(Host.block(tier));
            // Menu indices 0 to n-1 are the barrel. Indices n to n+26 are the main inventory,
            // player list 9 to 35, and n+27 to n+35 are the hotbar, list 0 to 8.
            int n = Host.slots(tier);
            ItemStackHandler barrel = host.inventory();
            List<ItemStack> player = host.player.m_150109_().f_35974_;
            host.use(host.player);
            AbstractContainerMenu menu = host.player.f_36096_;

            barrel.setStackInSlot(2, new ItemStack(Items.f_42415_, 10));
            // Barrel to player fills the hotbar from its end, so the 10 land in list slot 8 and
            // the barrel slot empties.
            assertEquals(10, menu.m_7648_(host.player, 2).m_41613_());
            assertEquals(10, player.get(8).m_41613_(), tier + ": hotbar end first");
            assertTrue(barrel.getStackInSlot(2).m_41619_());

            barrel.setStackInSlot(3, new ItemStack(Items.f_42415_, 60));
            player.set(9, new ItemStack(Items.f_42415_, 10));
            // Moving the 10 from list slot 9 first tops barrel slot 3 up from 60 to 64. The other
            // 6 go to the first empty barrel slot, 0.
            menu.m_7648_(host.player, n);
            assertEquals(64, barrel.getStackInSlot(3).m_41613_(), tier + ": merged first");
            assertEquals(6, barrel.getStackInSlot(0).m_41613_());
            assertTrue(player.get(9).m_41619_());

            player.set(0, new ItemStack(Items.f_42416_, 5));
            // A hotbar stack of another item goes to the first empty barrel slot, which is now 1
            // because slot 0 holds the 6.
            menu.m_7648_(host.player, n + 27);
            assertEquals(5, barrel.getStackInSlot(1).m_41613_(), tier + ": hotbar to barrel");

            // With every barrel slot at 64, a stack falls back to the player's other section.
            // Inventory slot 20 (menu n+11) merges its 3 into the 10 still in hotbar slot 8, which
            // gives 13.
            for (int i = 0; i < n; i++) barrel.setStackInSlot(i, new ItemStack(Items.f_42417_, 64));
            player.set(20, new ItemStack(Items.f_42415_, 3));
            menu.m_7648_(host.player, n + 11);
            assertEquals(13, player.get(8).m_41613_(), tier + ": full barrel, so inventory to hotbar");
            player.set(20, new ItemStack(Items.f_42415_, 3));
            player.set(5, new ItemStack(Items.f_42415_, 3));
            // From hotbar slot 5 (menu n+32), the 3 merge into the 3 refilled at inventory slot
            // 20, which gives 6.
            menu.m_7648_(host.player, n + 32);
            assertEquals(6, player.get(20).m_41613_(), tier + ": full barrel, so hotbar to inventory");
            // With every player slot filled with 64 and slot 9 reset to 3, there is no room
            // anywhere. Both directions return an empty stack and leave both sides as they were.
            for (int i = 0; i < 36; i++) player.set(i, new ItemStack(Items.f_42418_, 64));
            player.set(9, new ItemStack(Items.f_42415_, 3));
            assertTrue(menu.m_7648_(host.player, n).m_41619_());
            assertTrue(menu.m_7648_(host.player, 0).m_41619_());
            assertEquals(3, player.get(9).m_41613_(), tier + ": nothing moves without room");
            assertEquals(64, barrel.getStackInSlot(0).m_41613_());
        }
    }

    @Test
    void contentsAndDropFlagSurviveSaveAndLoad() {
        for (String tier : TIERS) {
            Host host = new Host();
            Object barrel = host.place(Host.block(tier));
            int last = Host.slots(tier) - 1;
            ItemStack tagged = new ItemStack(Items.f_42415_, 7);
            // The custom tag on the stack checks that loading keeps the stack's data, not only its
            // count.
            tagged.m_41784_().m_128359_("Name", "kept");
            host.inventory().setStackInSlot(0, tagged);
            host.inventory().setStackInSlot(last, new ItemStack(Items.f_42416_, 64));
            // Drops are suppressed before saving, so the loaded barrel can be checked for the
            // flag.
            Host.call(barrel, "setSuppressDrops", true);
            // The saved compound is loaded into a barrel in a separate Host, so the two sides
            // share no level or block entity.
            CompoundTag saved = (CompoundTag) Host.call(barrel, "m_187482_");

            Host fresh = new Host();
            Object loaded = fresh.place(Host.block(tier));
            Host.call(loaded, "m_142466_", saved);
            // The count string covers every slot of the tier, so the empty slots between the first
            // and last must match as well.
            String expected = counts(host.inventory());
            assertEquals(expected, counts(fresh.inventory()), tier);
            assertEquals("kept", fresh.inventory().getStackInSlot(0).m_41783_().m_128461_("Name"));
            assertSame(Items.f_42416_, fresh.inventory().getStackInSlot(last).m_41720_());
            assertEquals(true, Host.call(loaded, "isSuppressDrops"));
        }
    }

    @Test
    void breakingDropsTheContentsUnlessDropsAreSuppressed() {
        for (String tier : TIERS) {
            Host host = new Host();
            Object barrel = host.place(Host.block(tier));
            host.inventory().setStackInSlot(0, new ItemStack(Items.f_42415_, 7));
            host.inventory().setStackInSlot(Host.slots(tier) - 1, new ItemStack(Items.f_42416_, 64));
            host.use(host.player);
            host.player.m_6915_();
            // Opening and closing must not count as breaking, so nothing drops.
            assertTrue(host.level.drops.isEmpty(), tier + ": opening and closing only changes the state");
            host.use(host.player);
            // The block is replaced while a viewer still has the menu open, and the close that
            // follows must not bring the barrel back.
            host.level.m_7731_(host.pos, Blocks.f_50016_.m_49966_(), 3);
            host.player.m_6915_();
            // Only the two non-empty slots drop, in slot order, and each drops at the barrel's
            // position.
            assertEquals(List.of("7 minecraft:diamond", "64 minecraft:iron_ingot"),
                    host.level.drops.stream().map(d -> d.stack().toString()).toList(), tier);
            assertTrue(host.level.drops.stream().allMatch(d -> d.pos().equals(host.pos)));
            // The old block entity returns true from this call, and the position has no block
            // entity left.
            assertTrue((Boolean) Host.call(barrel, "m_58901_"));
            assertNull(host.level.m_7702_(host.pos));
            assertSame(Blocks.f_50016_, host.state().m_60734_(), tier + ": a viewer closing afterwards puts nothing back");

            Host suppressed = new Host();
            // Drops are suppressed right after placing, before any contents are set, and the flag
            // alone keeps the 7 items from dropping.
            Host.call(suppressed.place(Host.block(tier)), "setSuppressDrops", true);
            suppressed.inventory().setStackInSlot(0, new ItemStack(Items.f_42415_, 7));
            suppressed.level.m_7731_(suppressed.pos, Blocks.f_50016_.m_49966_(), 3);
            assertTrue(suppressed.level.drops.isEmpty(), tier);
        }
    }
}
