/*
 * Makes a campfire need a log before it can be lit. Two added block-state properties record
 * whether a log sits on the fire and which LogType it is, and the constructor and placement hooks
 * start campfires with LOG_ON_CAMPFIRE false. Using the block with an item whose name contains
 * "log" stores the log twice: as LOG_BLOCK in the block state and as a registry id in the block
 * entity. Sneaking with a log present clears the state and gives back one item looked up from the
 * entity's id. Replacing the state while a log is present drops one item looked up from LOG_BLOCK
 * instead.
 */
package com.belvirel.realisticcampfires.mixin;

import com.belvirel.realisticcampfires.duck.CampfireBlockEntityProperties;
import com.belvirel.realisticcampfires.duck.CampfireBlockProperties;
import com.belvirel.realisticcampfires.state.enums.LogType;
import com.belvirel.realisticcampfires.state.property.ModProperties;
import com.belvirel.realisticcampfires.util.Utils;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CampfireBlock.class)
public abstract class MixinCampfireBlock extends BaseEntityBlock implements CampfireBlockProperties {
    /**
     * Local alias for the shared property, so the state built here and the states checked in other
     * mixins use the same object.
     */
    @Unique
    private static final BooleanProperty LOG_ON_CAMPFIRE = ModProperties.LOG_ON_CAMPFIRE;

    @Unique
    private static final EnumProperty<LogType> LOG_BLOCK = ModProperties.LOG_BLOCK;

    /**
     * Sets LOG_ON_CAMPFIRE to false and LOG_BLOCK to AIR on the default state, so a campfire
     * starts with no log recorded.
     */
    protected MixinCampfireBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.m_49959_(this.m_49965_().m_61090_()
                .m_61124_(LOG_ON_CAMPFIRE, false).m_61124_(LOG_BLOCK, LogType.AIR));
    }

    /**
     * Mixin binds this to the target class's own static method of the same name, so the body shown
     * here is not what runs.
     */
    @Shadow
    public static boolean m_51319_(BlockState state) {
        return state.m_61138_(CampfireBlock.f_51227_) && state.m_204336_(BlockTags.f_13087_) && state.m_61143_(CampfireBlock.f_51227_);
    }

    /**
     * Runs after the target constructor has set its own default state, so its f_51227_ and
     * LOG_ON_CAMPFIRE values win; LOG_BLOCK keeps the value it already had.
     */
    @Inject(method = "<init>(ZILnet/minecraft/block/AbstractBlock$Settings;)V", at = @At("TAIL"))
    private void disableFireOnSetDefaultState(boolean emitsParticles, int fireDamage, BlockBehaviour.Properties settings, CallbackInfo ci) {
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(CampfireBlock.f_51227_, false).m_61124_(LOG_ON_CAMPFIRE, false));

    }

    /**
     * Newly placed campfires start unlit and with no log, whatever the placement logic chose.
     */
    @ModifyReturnValue(method = "getPlacementState", at = @At("RETURN"))
    private BlockState disableFireOnGetPlacementState(BlockState original) {
        return original.m_61124_(CampfireBlock.f_51227_, false).m_61124_(LOG_ON_CAMPFIRE, false);
    }

    /**
     * Every read or write of LOG_ON_CAMPFIRE and LOG_BLOCK on campfire states elsewhere relies on
     * both being added to the state definition here.
     */
    @Inject(method = "appendProperties", at = @At("TAIL"))
    private void appendLogOnCampfireProperty(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {
        builder.m_61104_(LOG_ON_CAMPFIRE);
        builder.m_61104_(LOG_BLOCK);
    }

    /**
     * Runs before the vanilla use logic; cancelling with SUCCESS in either branch means that logic
     * is skipped for this use.
     */
    @Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
    private void addAndRemoveLogFromCampfire(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit, CallbackInfoReturnable<InteractionResult> cir) {
        boolean addedLog = this.addLogToCampfire(world, player, state, pos, player.m_21205_());
        if (addedLog) {
            player.m_36220_(Stats.f_12975_);
            cir.setReturnValue(InteractionResult.SUCCESS);
            cir.cancel();
        }

        // state is the value passed in, so a log added just above is not seen here: adding only
        // happens when LOG_ON_CAMPFIRE was false, and then this test is false too.
        if (player.m_6144_() && realistic_campfires$isAbleToLightOnFire(state)) {
            boolean removedLog = realistic_campfires$removeLog(world, player, state, pos);
            if (removedLog) {
                // removeLog only changes the block state, so the entity's stored log id is still
                // there to be read below.
                CampfireBlockEntity campfireBlockEntity = (CampfireBlockEntity) world.m_7702_(pos);

                Item item = BuiltInRegistries.f_257033_.m_7745_(((CampfireBlockEntityProperties) campfireBlockEntity).realistic_campfires$getLog());

                ItemStack itemStack = new ItemStack(item, 1);

                player.m_36356_(itemStack);

                // Volume is 0.2; if each random draw lies in [0,1), the pitch works out between
                // 0.6 and 3.4, centred on 2.0.
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 0.2F, ((player.m_217043_().m_188501_() - player.m_217043_().m_188501_()) * 0.7F + 1.0F) * 2.0F);

                player.m_36220_(Stats.f_12975_);

                cir.setReturnValue(InteractionResult.SUCCESS);
                cir.cancel();
            }
        }
    }

    /**
     * Runs just before the call to the superclass method and reads the log type from the old
     * state's LOG_BLOCK, not from the block entity.
     */
    @Inject(method = "onStateReplaced", at = @At(value = "INVOKE", target = "Lnet/minecraft/block/BlockWithEntity;onStateReplaced(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;Z)V"))
    private void dropLogWhenBroken(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved, CallbackInfo ci) {
        if (realistic_campfires$isAbleToLightOnFire(state)) {
            Item item = BuiltInRegistries.f_257033_.m_7745_(state.m_61143_(LOG_BLOCK).asIdentifier());
            ItemStack itemStack = new ItemStack(item, 1);
            Containers.m_19010_(world, pos, NonNullList.m_122780_(1, itemStack));
        }
    }

    /**
     * A log is accepted only if the held item's name contains "log", the campfire is not lit,
     * and no log is there yet.
     */
    @Unique
    private boolean addLogToCampfire(Level world, Player player, BlockState state, BlockPos blockPos, ItemStack itemStack) {
        if (!itemStack.m_41720_().toString().contains("log")) {
            return false;
        } else if (m_51319_(state)) {
            return false;
        } else if (realistic_campfires$isAbleToLightOnFire(state)) {
            return false;
        } else {
            CampfireBlockEntity campfireBlockEntity = (CampfireBlockEntity) world.m_7702_(blockPos);
            int newStackSize = addLogToCampfireHelper(world, player, itemStack, state, blockPos, campfireBlockEntity);
            itemStack.m_41764_(newStackSize);
            return true;
        }
    }

    /**
     * Returns the size the held stack should be set to, and the caller applies it. For example, a
     * stack of 5 becomes 4 when player.m_7500_() is false, and stays 5 when it is true. A stack of
     * 0 is returned as 0 with nothing changed.
     */
    @Unique
    private int addLogToCampfireHelper(Level world, Player player, ItemStack itemStack, BlockState state, BlockPos blockPos, CampfireBlockEntity campfireBlockEntity) {
        int newItemStackSize = itemStack.m_41613_();
        if (newItemStackSize > 0 && !realistic_campfires$isAbleToLightOnFire(state)) {
            // Only when world.m_5776_() is false are the block state and entity log set; the count
            // is lowered on either side, so both sides agree on the stack.
            if (!world.m_5776_()) {
                // The LogType comes from the item's translation key, while the entity keeps the
                // item's registry id, so the two records are built by different routes.
                LogType logType = ModProperties.returnLogType(Utils.translationKeyToIdentifier(itemStack.m_41778_()));
                world.m_7731_(blockPos, state.m_61124_(ModProperties.LOG_ON_CAMPFIRE, true).m_61124_(ModProperties.LOG_BLOCK, logType), 11);
                world.m_142346_(null, GameEvent.f_157792_, blockPos);

                ((CampfireBlockEntityProperties) campfireBlockEntity).realistic_campfires$setLog(BuiltInRegistries.f_257033_.m_7981_(itemStack.m_41720_()));
            }

            if (!player.m_7500_()) {
                --newItemStackSize;
            }
        }

        return newItemStackSize;
    }

    /**
     * Returns false with no change when world.m_5776_() is true; onUse only hands back the item
     * and cancels when this returns true.
     */
    @Override
    public boolean realistic_campfires$removeLog(Level world, Entity user, BlockState state, BlockPos pos) {
        if (!world.m_5776_()) {
            world.m_7731_(pos, state.m_61124_(ModProperties.LOG_ON_CAMPFIRE, false).m_61124_(ModProperties.LOG_BLOCK, LogType.AIR), 11);
            world.m_142346_(user, GameEvent.f_157792_, pos);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A log being present is the sole condition read here; the flint-and-steel mixin uses it to
     * decide whether lighting may go ahead.
     */
    @Override
    public boolean realistic_campfires$isAbleToLightOnFire(BlockState state) {
        return state.m_61143_(LOG_ON_CAMPFIRE);
    }
}
