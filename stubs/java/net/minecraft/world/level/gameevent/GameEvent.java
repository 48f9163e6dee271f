// Stand-in for the game.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157792_ = new GameEvent("block_change");
}
