// Stand-in for the game.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
