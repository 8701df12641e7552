/*
 * Defines a barrel block whose state holds an OPEN flag and a FACING direction, and whose storage
 * lives in an IronBarrelBlockEntity made by newBlockEntity. Placement derives FACING from the
 * place context. The rotation and mirror overrides transform only that direction. Using the block
 * on the server opens the entity's screen through NetworkHooks, and the entity also serves as the
 * MenuProvider. On replacement by a different block, the removal hook checks the barrel entity's
 * suppress flag and, if it is clear, spills the contents before BaseEntityBlock completes the
 * removal.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Being a BaseEntityBlock, each placed barrel gets its own entity through m_142194_.
 */
public class IronBarrelBlock extends BaseEntityBlock {
    /**
     * OPEN and FACING are the only properties declared in m_7926_, and they are shared publicly.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    /**
     * The floats 5.0f and 6.0f with SoundType.f_56743_ are the only tier-specific values in this
     * class.
     */
    public IronBarrelBlock() {
        super(Properties.m_284310_()
                .m_60913_(5.0f, 6.0f)
                .m_60955_()
                .m_60918_(SoundType.f_56743_)
                .m_60999_());
        // The default state is closed and faces NORTH, and it relies on both properties being
        // declared in m_7926_.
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
        // Each property set by the constructor or by placement must be listed here.
        builder.m_61104_(OPEN, FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        // The clicked face is used only when its axis passes the m_122478_ test; otherwise FACING
        // is the m_122424_ of the context's m_8125_ direction.
        Direction facing = face.m_122434_().m_122478_() ? face : context.m_8125_().m_122424_();
        // OPEN is set to false explicitly, so a placed barrel starts closed.
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(OPEN, false);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation rewrites FACING alone; OPEN carries over.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror becomes a Rotation based on the current facing and is handed to m_6843_,
        // keeping one transform path.
        return this.m_6843_(state, mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * Has a narrowed return type; m_142194_ delegates here, so the entity type is chosen in one
     * spot.
     */
    public IronBarrelBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new IronBarrelBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        // Proceeds only with the level flag false and a ServerPlayer; all other calls just return.
        if (!level.f_46443_ && player instanceof ServerPlayer sp) {
            BlockEntity be = level.m_7702_(pos);
            // A missing or mismatched entity at pos leaves the call opening nothing.
            if (be instanceof IronBarrelBlockEntity barrel) {
                NetworkHooks.openScreen(sp, barrel, pos);
            }
        }
        // The result is derived from the same level flag, so it differs between the two kinds of
        // call.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        // Returns null when pos holds no IronBarrelBlockEntity.
        return be instanceof IronBarrelBlockEntity i ? i : null;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // When the old state passes the check against newState's block, the else branch bypasses
        // the drops and the contents remain.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity be = level.m_7702_(pos);
            // Defaults to false for a null or foreign entity; the chain accepts all five barrel
            // entity types.
            boolean suppressDrops = false;
            if (be instanceof CopperBarrelBlockEntity c) {
                suppressDrops = c.isSuppressDrops();
            }
            if (be instanceof IronBarrelBlockEntity ib) {
                suppressDrops = ib.isSuppressDrops();
            }
            if (be instanceof GoldBarrelBlockEntity gb) {
                suppressDrops = gb.isSuppressDrops();
            }
            if (be instanceof DiamondBarrelBlockEntity db) {
                suppressDrops = db.isSuppressDrops();
            }
            if (be instanceof NetheriteBarrelBlockEntity nb) {
                suppressDrops = nb.isSuppressDrops();
            }
            // Without suppression, the entity whose type matches spills its contents. A null
            // entity matches no branch, but the level call below still runs.
            if (!suppressDrops) {
                if (be instanceof CopperBarrelBlockEntity c) {
                    c.dropAllContents();
                }
                if (be instanceof IronBarrelBlockEntity ib) {
                    ib.dropAllContents();
                }
                if (be instanceof GoldBarrelBlockEntity gb) {
                    gb.dropAllContents();
                }
                if (be instanceof DiamondBarrelBlockEntity db) {
                    db.dropAllContents();
                }
                if (be instanceof NetheriteBarrelBlockEntity nb) {
                    nb.dropAllContents();
                }
                // This level notification runs only on the unsuppressed path.
                level.m_46717_(pos, this);
            }
            // super runs after the drop logic, so the entity fetched above is used before the
            // superclass handles the removal.
            super.m_6810_(state, level, pos, newState, isMoving);
        } else {
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Goes through newBlockEntity, so both factories give an IronBarrelBlockEntity.
        return this.newBlockEntity(pos, state);
    }
}
