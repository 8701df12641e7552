/*
 * Checks that the resources the code refers to exist on the classpath. First, every translation
 * key the barrels use must have English text. Then each of the mod's registered blocks needs its
 * blockstate variants, the models and textures those name, a loot table and a place in the pickaxe
 * tag. Each of the mod's items needs its model and that model's textures. A missing file fails
 * through read, which asserts that the stream is non-null. A missing entry fails through
 * assertTrue, with the key or id as the message.
 */
package com.example.examplemod;

import static com.example.examplemod.Host.TIERS;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** Job 11 and the barrels' own drops: the texts, models, loot tables and tool tag the code names. */
class AssetsTest {
    static String read(String path) throws IOException {
        // The stream is closed by try-with-resources even when the null assertion throws, and the
        // bytes are decoded as UTF-8.
        try (InputStream in = AssetsTest.class.getResourceAsStream(path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Map<String, String> lang() throws IOException {
        Map<String, String> lang = new HashMap<>();
        // A regex pulls out the "key": "value" pairs instead of a JSON parser, so only non-empty
        // keys and values with no quote inside are picked up. If a key repeats, the later value
        // wins in the map.
        Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(read("/assets/improvedbarrels/lang/en_us.json"));
        while (m.find()) lang.put(m.group(1), m.group(2));
        return lang;
    }

    @Test
    void everyKeyTheCodeUsesHasEnglishText() throws IOException {
        // The in-use message key belongs to no tier, so it is added once. Four keys per tier
        // follow, which makes 21 keys for the five tiers.
        List<String> keys = new ArrayList<>(List.of("message.improvedbarrels.barrel_in_use"));
        for (String tier : TIERS) {
            // The menu title key is the placed barrel's display name read back as a string. A new
            // Host is built for each tier.
            keys.add(((MenuProvider) new Host().place(Host.block(tier))).m_5446_().getString());
            keys.add("tooltip.improvedbarrels." + tier + "_upgrade");
            keys.add("block.improvedbarrels." + tier + "_barrel");
            keys.add("item.improvedbarrels." + tier + "_upgrade");
        }
        Map<String, String> lang = lang();
        for (String key : keys) assertTrue(lang.containsKey(key), key);
    }

    @Test
    void everyBlockHasItsBlockstateModelsLootAndToolAndEveryItemItsModel() throws IOException {
        // The pickaxe tag is read once and searched as plain text for each block id.
        String pickaxe = read("/data/minecraft/tags/blocks/mineable/pickaxe.json");
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            // Only ids in the mod's own namespace are checked, since the registry also holds the
            // game's blocks.
            if (!id.m_135827_().equals("improvedbarrels")) continue;
            String states = read("/assets/improvedbarrels/blockstates/" + id.m_135815_() + ".json");
            for (Direction facing : Direction.values()) {
                for (String open : List.of("false", "true")) {
                    // Each of the six facings needs both open values as a variant key, which is 12
                    // keys per block, for example "facing=north,open=true".
                    assertTrue(states.contains("\"facing=" + facing.name().toLowerCase() + ",open=" + open + "\""), id + " " + facing);
                }
            }
            // Every block model named in the blockstate is opened, and every block texture that
            // model names must exist as a png.
            Matcher model = Pattern.compile("improvedbarrels:(block/\\w+)").matcher(states);
            while (model.find()) {
                Matcher texture = Pattern.compile("improvedbarrels:(block/\\w+)").matcher(read("/assets/improvedbarrels/models/" + model.group(1) + ".json"));
                while (texture.find()) read("/assets/improvedbarrels/textures/" + texture.group(1) + ".png");
            }
            // The loot table must contain the block's full id in quotes, for example
            // "improvedbarrels:copper_barrel".
            assertTrue(read("/data/improvedbarrels/loot_tables/blocks/" + id.m_135815_() + ".json").contains("\"" + id + "\""));
            assertTrue(pickaxe.contains("\"" + id + "\""), id.toString());
        }
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (!id.m_135827_().equals("improvedbarrels")) continue;
            // Item models are found by the item's path. Only item/ references are followed to
            // textures, so a model that names only block/ paths passes without any texture being
            // read.
            Matcher texture = Pattern.compile("improvedbarrels:(item/\\w+)").matcher(read("/assets/improvedbarrels/models/item/" + id.m_135815_() + ".json"));
            while (texture.find()) read("/assets/improvedbarrels/textures/" + texture.group(1) + ".png");
        }
    }
}
