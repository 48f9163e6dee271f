// Stand-in for the game. Cooking is left out, so saving and ticks do nothing of their own.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlockEntity extends BlockEntity {
    public CampfireBlockEntity(BlockPos pos, BlockState state) {
        super(new BlockEntityType<CampfireBlockEntity>(), pos, state);
    }

    public void m_142466_(CompoundTag tag) {
    }

    public void m_183515_(CompoundTag tag) {
    }

    public static void m_155306_(Level level, BlockPos pos, BlockState state, CampfireBlockEntity campfire) {
    }

    public static void m_155313_(Level level, BlockPos pos, BlockState state, CampfireBlockEntity campfire) {
    }
}
