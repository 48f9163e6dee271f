/*
 * Lets other code reach into the campfire block entity: hooks run from its lit and unlit server
 * ticks, and a getter and setter for the registry id of the log placed on it, reached by casting.
 */
package com.belvirel.realisticcampfires.duck;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface CampfireBlockEntityProperties {
    void realistic_campfires$burningTick(Level world, BlockPos pos, BlockState state, BlockEntity blockEntity);
    void realistic_campfires$notBurningTick(Level world, BlockPos pos, BlockState state, BlockEntity blockEntity);
    ResourceLocation realistic_campfires$getLog();
    void realistic_campfires$setLog(ResourceLocation log);
}
