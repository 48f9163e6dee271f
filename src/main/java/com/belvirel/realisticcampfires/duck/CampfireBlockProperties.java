/*
 * Exposes the campfire block's log handling to other mixins: removing the placed log, and testing
 * whether a log is present so the fire may be lit.
 */
package com.belvirel.realisticcampfires.duck;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface CampfireBlockProperties {
    boolean realistic_campfires$removeLog(Level world, Entity user, BlockState state, BlockPos pos);
    boolean realistic_campfires$isAbleToLightOnFire(BlockState state);
}
