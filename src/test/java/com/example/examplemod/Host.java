/*
 * Gives every test the same setup. The mod is loaded once through the static MOD field, while each
 * Host builds its own server level, a player at (0.5, 64, 2.5) and the barrel position (0, 64, 0).
 * Static helpers look blocks and items up under the improvedbarrels namespace and work out a
 * tier's slot count. Instance helpers place a block, read its state and inventory, and perform the
 * right-click and item use. Members of the mod's classes are reached by reflection on public
 * members, and any reflective failure is turned into an AssertionError.
 */
package com.example.examplemod;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod loaded as the game loads it, a server level with a player, and a barrel position. */
class Host {
    /**
     * The order of this list sets each tier's slot count through slots(), so moving a tier changes
     * its expected size.
     */
    static final List<String> TIERS = List.of("copper", "iron", "gold", "diamond", "netherite");
    /**
     * Loading runs when the class initialises, before any Host builds its level.
     */
    static final ModLoader MOD = ModLoader.load();

    final ServerLevel level = new ServerLevel();
    /**
     * Field initialisers run in order, so level is already set when player() builds the player in
     * it.
     */
    final ServerPlayer player = player();
    final BlockPos pos = new BlockPos(0, 64, 0);

    ServerPlayer player() {
        // Each call makes a new player in this host's level at the same spot, which lets tests add
        // a second viewer.
        ServerPlayer p = new ServerPlayer(level);
        p.m_6034_(0.5, 64, 2.5);
        return p;
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("improvedbarrels", path);
    }

    static Block block(String tier) {
        return ForgeRegistries.BLOCKS.getValue(id(tier + "_barrel"));
    }

    static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(id(path));
    }

    static int slots(String tier) {
        // Copper gets 36 and each later tier 9 more: iron 45, gold 54, diamond 63 and netherite
        // 72. An unknown tier gives an index of -1, and so 27.
        return 36 + 9 * TIERS.indexOf(tier);
    }

    /** Sets the block's default state at pos and returns the block entity it got. */
    Object place(Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
        return level.m_7702_(pos);
    }

    BlockState state() {
        return level.m_8055_(pos);
    }

    ItemStackHandler inventory() {
        // Reads the public field named inventory of the block entity at pos; if that field is
        // missing, the test fails with an AssertionError.
        return (ItemStackHandler) field(level.m_7702_(pos), "inventory");
    }

    BlockHitResult hit(Direction face) {
        // The hit point is the origin instead of a spot on the block; only the face changes
        // between calls.
        return new BlockHitResult(new Vec3(0, 0, 0), face, pos, false);
    }

    /** Right-clicks the block at pos. */
    InteractionResult use(Player p) {
        // The state and level come from the player, so a player in a client level acts on that
        // level's copy of the block.
        BlockState s = p.m_9236_().m_8055_(pos);
        return s.m_60734_().m_6227_(s, p.m_9236_(), pos, p, InteractionHand.MAIN_HAND, hit(Direction.UP));
    }

    /** Uses the stack, held in the first hotbar slot, on the top of the block at pos. */
    InteractionResult useItem(Player p, ItemStack stack) {
        // The caller's own stack goes into slot 0, and the placing test then sees its count fall
        // to 1.
        p.m_150109_().m_6836_(0, stack);
        return stack.m_41720_().m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit(Direction.UP)));
    }

    static Object field(Object o, String name) {
        try {
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object call(Object o, String name, Object... args) {
        try {
            // Takes the first public method, inherited ones included, that has the given name and
            // argument count, so overloads with the same number of arguments are not told apart.
            // An exception thrown inside the method reaches the caller wrapped in an
            // AssertionError.
            for (Method m : o.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(o, args);
            }
            throw new AssertionError("No method " + name + " on " + o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String simpleName(Object o) {
        // Null gives the text null, so an absent menu or screen fails as a mismatch in
        // assertEquals.
        return o == null ? "null" : o.getClass().getSimpleName();
    }

    static String cap(String tier) {
        // Upper-cases the first letter to build class names such as DiamondBarrelMenu; an empty
        // tier would throw.
        return Character.toUpperCase(tier.charAt(0)) + tier.substring(1);
    }
}
