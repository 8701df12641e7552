/*
 * Registers five block entity types under the "improvedbarrels" namespace, one per barrel tier.
 * Each type is built from its block entity constructor and is given a single block from ModBlocks.
 * The builders run inside suppliers, so ModBlocks fields are resolved with get() only when the
 * registry fires, after the blocks exist. BLOCK_ENTITIES has to be registered on the mod event bus
 * for any of these entries to be created.
 */
package com.example.examplemod.registry;

import com.example.examplemod.blockentities.CopperBarrelBlockEntity;
import com.example.examplemod.blockentities.DiamondBarrelBlockEntity;
import com.example.examplemod.blockentities.GoldBarrelBlockEntity;
import com.example.examplemod.blockentities.IronBarrelBlockEntity;
import com.example.examplemod.blockentities.NetheriteBarrelBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
   public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES;
   public static final RegistryObject<BlockEntityType<CopperBarrelBlockEntity>> COPPER_BARREL_BE;
   public static final RegistryObject<BlockEntityType<IronBarrelBlockEntity>> IRON_BARREL_BE;
   public static final RegistryObject<BlockEntityType<GoldBarrelBlockEntity>> GOLD_BARREL_BE;
   public static final RegistryObject<BlockEntityType<DiamondBarrelBlockEntity>> DIAMOND_BARREL_BE;
   public static final RegistryObject<BlockEntityType<NetheriteBarrelBlockEntity>> NETHERITE_BARREL_BE;

   static {
      // The namespace matches the one used in ModBlocks, ModItems and ModMenuTypes.
      BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "improvedbarrels");
      // The id equals the block's id, "copper_barrel", and the type lists only the one block
      // passed to m_155273_.
      COPPER_BARREL_BE = BLOCK_ENTITIES.register("copper_barrel", () -> {
         return BlockEntityType.Builder.m_155273_(CopperBarrelBlockEntity::new, ModBlocks.COPPER_BARREL.get()).m_58966_(null);
      });
      IRON_BARREL_BE = BLOCK_ENTITIES.register("iron_barrel", () -> {
         return BlockEntityType.Builder.m_155273_(IronBarrelBlockEntity::new, ModBlocks.IRON_BARREL.get()).m_58966_(null);
      });
      GOLD_BARREL_BE = BLOCK_ENTITIES.register("gold_barrel", () -> {
         return BlockEntityType.Builder.m_155273_(GoldBarrelBlockEntity::new, ModBlocks.GOLD_BARREL.get()).m_58966_(null);
      });
      DIAMOND_BARREL_BE = BLOCK_ENTITIES.register("diamond_barrel", () -> {
         return BlockEntityType.Builder.m_155273_(DiamondBarrelBlockEntity::new, ModBlocks.DIAMOND_BARREL.get()).m_58966_(null);
      });
      NETHERITE_BARREL_BE = BLOCK_ENTITIES.register("netherite_barrel", () -> {
         // A new tier follows this pattern, but its block must first be added to ModBlocks, since
         // the supplier calls get() on it.
         return BlockEntityType.Builder.m_155273_(NetheriteBarrelBlockEntity::new, ModBlocks.NETHERITE_BARREL.get()).m_58966_(null);
      });
   }
}
