/*
 * Drives one copper barrel through a whole session in a single main method and prints each result.
 * The mod is loaded, a barrel is placed at (0, 1, 0) in a server level with a player near it, and
 * two of its slots are filled. The barrel is then opened, a stack is shift-clicked out, and the
 * menu is closed. An iron upgrade is used on the barrel, and finally the block is replaced. Each
 * step works on what the one before left behind, so the order matters: the shift-click needs the
 * open menu, and the upgrade print reads slot 5, which was filled before the open.
 */
import com.example.examplemod.blockentities.CopperBarrelBlockEntity;
import com.example.examplemod.blockentities.IronBarrelBlockEntity;
import com.example.examplemod.blocks.CopperBarrelBlock;
import com.example.examplemod.registry.ModBlocks;
import com.example.examplemod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: loads the mod through the stand-in loader, sets up a server level with a
 * player, and passes that player's actions to a copper barrel the way the game would.
 */
public class Example {
    public static void main(String[] args) {
        ModLoader mod = ModLoader.load();
        // The loaded mod carries its id and the instance built from it; only the instance's class
        // name is printed.
        System.out.println("Loaded " + mod.modId + ": " + mod.mod.getClass().getSimpleName());

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // The player stands two and a half blocks from the barrel along z, well inside the range
        // the tests show a menu needs to stay valid.
        player.m_6034_(0.5, 1, 2.5);
        BlockPos pos = new BlockPos(0, 1, 0);
        // Setting the block's default state is what gives the position its block entity, which the
        // next line reads back and casts.
        level.m_7731_(pos, ModBlocks.COPPER_BARREL.get().m_49966_(), 3);
        CopperBarrelBlockEntity barrel = (CopperBarrelBlockEntity) level.m_7702_(pos);
        // Slot 0 gets 12 of one item and slot 5 a full 64 of another. The shift-click later moves
        // slot 0, and slot 5 is printed after the upgrade to show what the new block entity holds
        // there.
        barrel.inventory.setStackInSlot(0, new ItemStack(Items.f_42415_, 12));
        barrel.inventory.setStackInSlot(5, new ItemStack(Items.f_42416_, 64));
        // The hit is on the top face of the barrel at pos, and the same hit serves both the
        // right-click and the upgrade use.
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 2, 0.5), Direction.UP, pos, false);

        BlockState state = level.m_8055_(pos);
        InteractionResult opened = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
        System.out.println("Open: " + opened + ", menu " + player.f_36096_.getClass().getSimpleName() + " with "
                + player.f_36096_.f_38839_.size() + " slots, open=" + level.m_8055_(pos).m_61143_(CopperBarrelBlock.OPEN)
                + ", client screen " + NetworkHooks.clientScreen.getClass().getSimpleName());

        // Menu slot 0 is barrel slot 0 because the barrel's slots come first in the menu; the
        // stack goes to the end of the hotbar, as the shift-click test also expects.
        ItemStack moved = player.f_36096_.m_7648_(player, 0);
        System.out.println("Shift-click barrel slot 0: moved " + moved + " to hotbar slot 8, which holds "
                + player.m_150109_().m_8020_(8));

        // Closing the only viewer's menu clears the open flag, and the print shows that flag with
        // the sounds recorded so far.
        player.m_6915_();
        System.out.println("Close: open=" + level.m_8055_(pos).m_61143_(CopperBarrelBlock.OPEN) + ", sounds " + level.sounds);

        // The next call takes its item from this stack in inventory slot 0, and the count left
        // there is printed at the end.
        player.m_150109_().m_6836_(0, new ItemStack(ModItems.IRON_BARREL_UPGRADE.get(), 2));
        player.m_20260_(true);
        // The block and block entity at pos are read again after the use, because both the printed
        // id and the cast to IronBarrelBlockEntity assume the use replaced the block.
        InteractionResult upgraded = player.m_150109_().m_36056_().m_41720_()
                .m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
        System.out.println("Sneak-use iron upgrade: " + upgraded + ", block now "
                + ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()) + ", slot 5 holds "
                + ((IronBarrelBlockEntity) level.m_7702_(pos)).inventory.getStackInSlot(5) + ", upgrades left "
                + player.m_150109_().m_8020_(0).m_41613_());

        // The barrel is replaced the same way the tests break it, and that is what fills
        // level.drops with its contents.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        System.out.println("Break: dropped " + level.drops);
    }
}
