// Stand-in for the game. Lighting other blocks than campfires is left out.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem() {
        super("item", 64);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.player();
        Level level = context.level();
        BlockPos pos = context.pos();
        BlockState state = level.m_8055_(pos);
        if (!CampfireBlock.m_51321_(state)) {
            return InteractionResult.FAIL;
        }
        // Only lights and damages here; the game's item also plays its use sound and emits a
        // block-change game event.
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61443_, true), 11);
        context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        return InteractionResult.SUCCESS;
    }
}
