/*
 * Defines a barrel block whose state carries OPEN and FACING and whose block entity is a
 * NetheriteBarrelBlockEntity, created through both newBlockEntity and m_142194_. Placement sets
 * FACING from the clicked face, and mirroring reuses the rotation override. Interaction opens that
 * entity's screen through NetworkHooks.openScreen, and m_7246_ exposes the same entity as the
 * MenuProvider. When the block at the position changes to a different block, the removal hook
 * reads a suppress-drops flag from whichever of five barrel entity types is present and spills
 * contents only when that flag is false.
 */
package com.example.examplemod.blocks;

import com.example.examplemod.blockentities.CopperBarrelBlockEntity;
import com.example.examplemod.blockentities.DiamondBarrelBlockEntity;
import com.example.examplemod.blockentities.GoldBarrelBlockEntity;
import com.example.examplemod.blockentities.IronBarrelBlockEntity;
import com.example.examplemod.blockentities.NetheriteBarrelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class NetheriteBarrelBlock extends BaseEntityBlock {
    /**
     * OPEN and FACING are registered together in m_7926_, and every state built in this class sets
     * both, so neither is ever left unset.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public NetheriteBarrelBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(8.0F, 12.0F)
                .m_60955_()
                .m_60918_(SoundType.f_56725_)
                .m_60999_());

        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(OPEN, false)
                .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, or the m_61124_ calls in the constructor,
        // placement, rotation and mirroring would refer to properties the state does not have.
        builder.m_61104_(OPEN, FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction clickedFace = ctx.m_43719_();
        // If the clicked face's axis passes m_122478_, the barrel faces the clicked face;
        // otherwise it faces m_122424_ of ctx.m_8125_(). OPEN is forced false in either case, so a
        // freshly placed barrel never starts open.
        Direction facing = clickedFace.m_122434_().m_122478_()
                ? clickedFace : ctx.m_8125_().m_122424_();
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(OPEN, false);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is rewritten; OPEN carries over unchanged from the incoming state.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror becomes a Rotation for the current FACING, and m_6843_ applies it, so
        // rotation and mirroring share one path.
        return this.m_6843_(state, mirror.m_54846_(state.m_61143_(FACING)));
    }

    public NetheriteBarrelBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new NetheriteBarrelBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The screen opens only when f_46443_ is false and the player is a ServerPlayer; if the
        // entity at pos is any other type, nothing opens.
        if (!level.f_46443_ && player instanceof ServerPlayer sp) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof NetheriteBarrelBlockEntity barrel) {
                NetworkHooks.openScreen(sp, barrel, pos);
            }
        }
        // The result depends only on f_46443_, so it is reported whether or not a screen actually
        // opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        // Returns null when the entity at pos is missing or is not a NetheriteBarrelBlockEntity.
        return be instanceof NetheriteBarrelBlockEntity barrel ? barrel : null;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops are considered only when the block itself changes. A change that keeps this block,
        // such as flipping OPEN or FACING, goes straight to super and keeps the contents.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);

            boolean suppress = false;
            // Each matching check overwrites suppress. A null entity or one of none of these types
            // leaves it false, so the drop branch runs, but with nothing to drop.
            if (be instanceof CopperBarrelBlockEntity copper) suppress = copper.isSuppressDrops();
            if (be instanceof IronBarrelBlockEntity iron) suppress = iron.isSuppressDrops();
            if (be instanceof GoldBarrelBlockEntity gold) suppress = gold.isSuppressDrops();
            if (be instanceof DiamondBarrelBlockEntity diamond) suppress = diamond.isSuppressDrops();
            if (be instanceof NetheriteBarrelBlockEntity netherite) suppress = netherite.isSuppressDrops();

            if (!suppress) {
                if (be instanceof CopperBarrelBlockEntity copper) copper.dropAllContents();
                if (be instanceof IronBarrelBlockEntity iron) iron.dropAllContents();
                if (be instanceof GoldBarrelBlockEntity gold) gold.dropAllContents();
                if (be instanceof DiamondBarrelBlockEntity diamond) diamond.dropAllContents();
                if (be instanceof NetheriteBarrelBlockEntity netherite) netherite.dropAllContents();
                // m_46717_ runs only on the non-suppressed path, after the contents have been
                // dropped.
                level.m_46717_(pos, this);
            }

            // super runs after the drop handling in both branches, so the base removal always
            // happens last.
            super.m_6810_(state, level, pos, newState, isMoving);
        } else {
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Delegates so both creation paths return the same NetheriteBarrelBlockEntity type.
        return this.newBlockEntity(pos, state);
    }
}
