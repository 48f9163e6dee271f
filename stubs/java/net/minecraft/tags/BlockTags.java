// Stand-in for the game.
package net.minecraft.tags;

import java.util.HashSet;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Carries a member set; the game's TagKey holds only ids.
     */
    public static final TagKey<Block> f_13087_ = new TagKey<>("campfires", new HashSet<>());
}
