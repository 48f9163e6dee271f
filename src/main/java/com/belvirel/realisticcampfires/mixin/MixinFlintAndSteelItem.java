/*
 * Changes flint and steel on the two campfire blocks so that lighting works only when a log has
 * been placed. When LOG_ON_CAMPFIRE is true it plays a sound, sets f_61443_, clears both log
 * properties and damages the item. Otherwise it fails the use, and shows a red message if f_61443_
 * is false. Any other block goes on to the vanilla logic.
 */
package com.belvirel.realisticcampfires.mixin;

import com.belvirel.realisticcampfires.duck.CampfireBlockProperties;
import com.belvirel.realisticcampfires.state.enums.LogType;
import com.belvirel.realisticcampfires.state.property.ModProperties;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FlintAndSteelItem.class)
public class MixinFlintAndSteelItem {
    /**
     * Injected at the call to CampfireBlock.canBeLit, so the captured locals world, player, state
     * and blockPos are already set; cancelling skips the rest of the vanilla method.
     */
    @Inject(method = "useOnBlock", at = @At(value = "INVOKE", target = "Lnet/minecraft/block/CampfireBlock;canBeLit(Lnet/minecraft/block/BlockState;)Z"), cancellable = true)
    private void checkIfCampfireIsAbleToLight(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir, @Local Level world, @Local Player player, @Local BlockState state, @Local BlockPos blockPos) {
        // Only f_50683_ and f_50684_ states are handled here; any other state falls through to the
        // vanilla code unchanged.
        if (state.m_60713_(Blocks.f_50683_) || state.m_60713_(Blocks.f_50684_)) {
            // Cast through the shared interface to reach the log check added by the campfire block
            // mixin.
            CampfireBlock campfireBlock = (CampfireBlock)state.m_60734_();
            boolean isAbleToLightOnFire = ((CampfireBlockProperties)campfireBlock).realistic_campfires$isAbleToLightOnFire(state);
            if (isAbleToLightOnFire) {
                updateCampfireProperties(context, world, player, state, blockPos);
                cir.setReturnValue(InteractionResult.SUCCESS);
                cir.cancel();
            } else {
                // The message shows only when the campfire is unlit; either way the use fails.
                if (player != null && !state.m_61143_(BlockStateProperties.f_61443_)) {
                    player.m_5661_(Component.m_237113_("You need to place a log onto the campfire before you can light it!").m_130940_(ChatFormatting.RED), true);
                }
                cir.setReturnValue(InteractionResult.FAIL);
                cir.cancel();
            }
        }
    }

    @Unique
    private void updateCampfireProperties(UseOnContext context, Level world, Player player, BlockState state, BlockPos blockPos) {
        // If the random draw lies in [0,1), the pitch falls between 0.8 and 1.2.
        world.m_5594_(player, blockPos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, world.m_213780_().m_188501_() * 0.4F + 0.8F);
        // Clearing LOG_ON_CAMPFIRE and LOG_BLOCK while setting f_61443_ uses up the log, so
        // another one has to be placed before this check passes again.
        world.m_7731_(blockPos, state.m_61124_(BlockStateProperties.f_61443_, true).m_61124_(ModProperties.LOG_ON_CAMPFIRE, false).m_61124_(ModProperties.LOG_BLOCK, LogType.AIR), 11);
        // Damage is applied only when a player is present; the sound and game event below still
        // run with a null player.
        if (player != null) {
            context.m_43722_().m_41622_(1, player, (entity) -> {
                entity.m_21190_(context.m_43724_());
            });
        }

        world.m_142346_(player, GameEvent.f_157792_, blockPos);
    }
}
