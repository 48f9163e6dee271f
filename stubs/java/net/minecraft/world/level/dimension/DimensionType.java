// Stand-in for the game.
package net.minecraft.world.level.dimension;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Only one component exists here; the game's DimensionType record has many more.
 */
public record DimensionType(TagKey<Block> f_63836_) {
}
