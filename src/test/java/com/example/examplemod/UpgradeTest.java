/*
 * Uses a Host level and player to drive the upgrade items. When a sneaking player uses an upgrade
 * on the block one tier below it (the vanilla barrel for the first), the block turns into the
 * upgrade's tier. Facing and contents are kept, and one item is used outside creative. The tests
 * also cover what must leave the block alone (an open barrel, the wrong block, no sneaking, a
 * client level), reloading a barrel saved while open, and the Shift-gated tooltip.
 */
package com.example.examplemod;

import static com.example.examplemod.Host.TIERS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

/** Jobs 8 and 9: upgrading a barrel in place, and the upgrades' tooltips. */
class UpgradeTest {
    /** The block each tier's upgrade applies to. */
    static Block source(int tier) {
        // Tier 0's upgrade applies to the vanilla barrel and tier n's to tier n-1's barrel, e.g.
        // source(2) is the iron barrel.
        return tier == 0 ? Blocks.f_50618_ : Host.block(TIERS.get(tier - 1));
    }

    static Item upgrade(int tier) {
        return Host.item(TIERS.get(tier) + "_upgrade");
    }

    @Test
    void upgradesTurnAVanillaBarrelIntoEachTierInTurnKeepingFacingAndSlots() {
        Host host = new Host();
        host.level.m_7731_(host.pos, Blocks.f_50618_.m_49966_().m_61124_(BarrelBlock.f_49042_, Direction.EAST), 3);
        BarrelBlockEntity vanilla = (BarrelBlockEntity) host.level.m_7702_(host.pos);
        // Slots 0 and 26 are the first and last of the vanilla barrel's 27, so both ends of the
        // contents are tracked through every swap.
        vanilla.m_6836_(0, new ItemStack(Items.f_42415_, 5));
        vanilla.m_6836_(26, new ItemStack(Items.f_42416_, 64));
        host.player.m_20260_(true);
        for (int tier = 0; tier < TIERS.size(); tier++) {
            // Holding two shows that exactly one is used per upgrade.
            ItemStack held = new ItemStack(upgrade(tier), 2);
            assertEquals(InteractionResult.SUCCESS, host.useItem(host.player, held));
            assertSame(Host.block(TIERS.get(tier)), host.state().m_60734_());
            assertEquals(Direction.EAST, host.state().m_61143_(BlockStateProperties.f_61372_));
            assertFalse(host.state().m_61143_(BlockStateProperties.f_61446_));
            assertEquals(5, host.inventory().getStackInSlot(0).m_41613_());
            assertEquals(64, host.inventory().getStackInSlot(26).m_41613_());
            assertEquals(1, held.m_41613_());
            // Each new tier's last slot gets a stack whose count is its index. At the next tier,
            // that stack must be found at the new last index minus 9, so each tier after copper
            // keeps stacks at their index and adds nine slots. For example, a stack of 35 in slot
            // 35 is read from slot 44 of a 45-slot tier.
            int last = Host.slots(TIERS.get(tier)) - 1;
            host.inventory().setStackInSlot(last, new ItemStack(Items.f_42417_, last));
            if (tier > 0) assertEquals(Host.slots(TIERS.get(tier - 1)) - 1, host.inventory().getStackInSlot(last - 9).m_41613_());
        }
        assertTrue(host.level.drops.isEmpty());
        // Five upgrades, so one sound of this kind and one particle entry each, and nothing
        // dropped because contents move rather than spill.
        assertEquals(5, host.level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_12471_).count());
        assertEquals(5, host.level.particles.size());
    }

    @Test
    void creativePlayersKeepTheirUpgrade() {
        Host host = new Host();
        host.place(Host.block("copper"));
        host.player.m_20260_(true);
        // With the creative flag set, the upgrade still succeeds but the held stack must not
        // shrink.
        host.player.m_150110_().f_35937_ = true;
        ItemStack held = new ItemStack(upgrade(1));
        assertEquals(InteractionResult.SUCCESS, host.useItem(host.player, held));
        assertEquals(1, held.m_41613_());
    }

    @Test
    void anOpenBarrelIsNotUpgraded() {
        // Starts at tier 1 so the source is always a mod barrel; a second player holds it open
        // while the first, sneaking, tries the upgrade.
        for (int tier = 1; tier < TIERS.size(); tier++) {
            Host host = new Host();
            host.place(source(tier));
            host.inventory().setStackInSlot(0, new ItemStack(Items.f_42415_, 5));
            Player viewer = host.player();
            host.use(viewer);
            host.player.m_20260_(true);
            ItemStack held = new ItemStack(upgrade(tier));
            // FAIL rather than PASS, with the barrel_in_use message read as its untranslated key;
            // block, contents, held item and open state all stay as they were.
            assertEquals(InteractionResult.FAIL, host.useItem(host.player, held));
            assertEquals(List.of("message.improvedbarrels.barrel_in_use"),
                    host.player.messages.stream().map(Component::getString).toList());
            assertSame(source(tier), host.state().m_60734_());
            assertEquals(5, host.inventory().getStackInSlot(0).m_41613_());
            assertEquals(1, held.m_41613_());
            assertTrue(host.state().m_61143_(BlockStateProperties.f_61446_));
        }
    }

    @Test
    void upgradesPassOnOtherBlocksOrWithoutSneakingAndOnlySucceedOnTheClient() {
        for (int tier = 0; tier < TIERS.size(); tier++) {
            Host host = new Host();
            // The wrong block is one tier below this upgrade's source; for the first upgrade it is
            // the iron barrel instead.
            Block wrong = tier == 0 ? Host.block("iron") : source(tier - 1);
            host.place(wrong);
            host.player.m_20260_(true);
            assertEquals(InteractionResult.PASS, host.useItem(host.player, new ItemStack(upgrade(tier))), TIERS.get(tier));
            assertSame(wrong, host.state().m_60734_());

            host.place(source(tier));
            host.player.m_20260_(false);
            assertEquals(InteractionResult.PASS, host.useItem(host.player, new ItemStack(upgrade(tier))));
            assertSame(source(tier), host.state().m_60734_());

            // A player on a ClientLevel gets SUCCESS, yet the client's block and the held stack
            // stay unchanged: the swap and the used item happen only on the server side.
            Player client = new Player(new ClientLevel());
            client.m_9236_().m_7731_(host.pos, source(tier).m_49966_(), 3);
            client.m_20260_(true);
            ItemStack held = new ItemStack(upgrade(tier));
            assertEquals(InteractionResult.SUCCESS, host.useItem(client, held));
            assertSame(source(tier), client.m_9236_().m_8055_(host.pos).m_60734_());
            assertEquals(1, held.m_41613_());
        }
    }

    @Test
    void aBarrelSavedWhileOpenIsClosedAfterALoad() {
        for (int tier = 0; tier < TIERS.size(); tier++) {
            Host host = new Host();
            host.place(Host.block(TIERS.get(tier)));
            host.use(host.player);
            // The tag is taken while the host's player has the barrel open.
            CompoundTag saved = (CompoundTag) Host.call(host.level.m_7702_(host.pos), "m_187482_");

            Host restarted = new Host();
            restarted.level.m_7731_(restarted.pos, host.state(), 3);
            Host.call(restarted.level.m_7702_(restarted.pos), "m_142466_", saved);
            restarted.use(restarted.player);
            // One player opening and closing must leave the barrel closed, so no viewer count
            // saved before the load may survive it.
            restarted.player.m_6915_();
            assertFalse(restarted.state().m_61143_(BlockStateProperties.f_61446_), TIERS.get(tier));
            // For every tier but the last, the reloaded barrel must also accept the next upgrade
            // instead of failing as one in use.
            if (tier + 1 < TIERS.size()) {
                Host.call(restarted.level.m_7702_(restarted.pos), "m_142466_", saved);
                restarted.player.m_20260_(true);
                assertEquals(InteractionResult.SUCCESS, restarted.useItem(restarted.player, new ItemStack(upgrade(tier + 1))));
            }
        }
    }

    @Test
    void tooltipDescribesTheUpgradeOnlyWhileShiftIsHeld() {
        for (String tier : TIERS) {
            Item item = Host.item(tier + "_upgrade");
            List<Component> lines = new ArrayList<>();
            // Both calls add to one list: Shift held gives only the description key, Shift
            // released only the hint; the static flag is reset so later tests see it released.
            Screen.shiftDown = true;
            item.m_7373_(new ItemStack(item), (Level) null, lines, TooltipFlag.f_256752_);
            Screen.shiftDown = false;
            item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.f_256752_);
            assertEquals(List.of("tooltip.improvedbarrels." + tier + "_upgrade", "Hold Shift for info"),
                    lines.stream().map(Component::getString).toList());
        }
    }
}
