// Stand-in for the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Level level, Player player, InteractionHand m_43724_, BlockPos pos) {
    /**
     * Ignores the hand; the game returns the stack from the used hand.
     */
    public ItemStack m_43722_() {
        return player.m_21205_();
    }
}
