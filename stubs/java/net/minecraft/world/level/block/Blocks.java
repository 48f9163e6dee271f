// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air", new Block(new BlockBehaviour.Properties()));
    public static final Block f_49990_ = register("water", new Block(new BlockBehaviour.Properties()));
    public static final Block STONE = register("stone", new Block(new BlockBehaviour.Properties()));
    public static final Block f_50683_ = register("campfire", new CampfireBlock(true, 1, new BlockBehaviour.Properties()));
    public static final Block f_50684_ = register("soul_campfire", new CampfireBlock(false, 2, new BlockBehaviour.Properties()));

    private static Block register(String path, Block block) {
        if (block instanceof CampfireBlock) {
            // Filled as blocks register; in the game tag contents come from data packs.
            BlockTags.f_13087_.values().add(block);
        }
        return BuiltInRegistries.BLOCK.register(path, block);
    }
}
