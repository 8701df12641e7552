/*
 * Registers the five barrel blocks under "improvedbarrels", each created through its class's
 * no-argument constructor when the block registry fires. ModItems and ModBlockEntities read these
 * RegistryObject fields through get(), which works only after this registration has run.
 */
package com.example.examplemod.registry;

import com.example.examplemod.blocks.CopperBarrelBlock;
import com.example.examplemod.blocks.DiamondBarrelBlock;
import com.example.examplemod.blocks.GoldBarrelBlock;
import com.example.examplemod.blocks.IronBarrelBlock;
import com.example.examplemod.blocks.NetheriteBarrelBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
   public static final DeferredRegister<Block> BLOCKS;
   public static final RegistryObject<Block> COPPER_BARREL;
   public static final RegistryObject<Block> IRON_BARREL;
   public static final RegistryObject<Block> GOLD_BARREL;
   public static final RegistryObject<Block> DIAMOND_BARREL;
   public static final RegistryObject<Block> NETHERITE_BARREL;

   static {
      BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "improvedbarrels");
      // These ids are reused by the matching BlockItem and block entity type, so renaming one here
      // means renaming all of them.
      COPPER_BARREL = BLOCKS.register("copper_barrel", CopperBarrelBlock::new);
      IRON_BARREL = BLOCKS.register("iron_barrel", IronBarrelBlock::new);
      GOLD_BARREL = BLOCKS.register("gold_barrel", GoldBarrelBlock::new);
      DIAMOND_BARREL = BLOCKS.register("diamond_barrel", DiamondBarrelBlock::new);
      NETHERITE_BARREL = BLOCKS.register("netherite_barrel", NetheriteBarrelBlock::new);
   }
}
