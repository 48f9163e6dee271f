/*
 * Gives each campfire block entity a count of lit server ticks and the registry id of its placed
 * log, both saved and loaded with the entity's NBT. The lit tick raises the count and may put the
 * fire out: randomly in rain with a chance that grows with the count, when the block above is
 * f_49990_, or once the count hits 2400; each time the count resets. The unlit tick sets the count
 * back to 0. The log id is also mirrored into namespace and path strings, which are what gets
 * written, so the setter and the loader keep all three in step.
 */
package com.belvirel.realisticcampfires.mixin;

import com.belvirel.realisticcampfires.duck.CampfireBlockEntityProperties;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CampfireBlockEntity.class)
public abstract class MixinCampfireBlockEntity extends BlockEntity implements CampfireBlockEntityProperties {
    /**
     * Lit ticks since the last reset; the rain chance and the 2400-tick limit are both worked out
     * from it.
     */
    @Unique
    private int burningTicks;

    /**
     * Has no initializer, so the getter returns null until either readNbt or the setter has run.
     */
    @Unique
    private ResourceLocation log;

    /**
     * The namespace and path defaults of "minecraft" and "air" mean an entity that never got a log
     * still writes an air id.
     */
    @Unique
    private String logNamespace = "minecraft";

    @Unique
    private String logPath = "air";


    public MixinCampfireBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Inject(method = "readNbt", at = @At("TAIL"))
    private void readBurningTicksNbt(CompoundTag nbt, CallbackInfo ci) {
        this.burningTicks = nbt.m_128451_("burningTicks");

        if (nbt.m_128441_("logNamespace") && nbt.m_128441_("logPath")) {
            this.log = ResourceLocation.m_214293_(nbt.m_128461_("logNamespace"), nbt.m_128461_("logPath"));
        } else {
            // Without both saved keys, the log falls back to the id of air.
            this.log = BuiltInRegistries.f_257033_.m_7981_(Items.f_41852_);
        }

        // keep the saved fields in step so the log survives the next save
        if (this.log != null) {
            this.logNamespace = this.log.m_135827_();
            this.logPath = this.log.m_135815_();
        }

    }

    @Inject(method = "writeNbt", at = @At("TAIL"))
    private void writeBurningTicksNbt(CompoundTag nbt, CallbackInfo ci) {
        nbt.m_128405_("burningTicks", this.burningTicks);
        nbt.m_128359_("logNamespace", this.logNamespace);
        nbt.m_128359_("logPath", this.logPath);
    }

    /**
     * The lit tick hook is static, so it reaches the instance hook by casting the campfire to the
     * shared interface.
     */
    @Inject(method = "litServerTick", at = @At("HEAD"))
    private static void trackTimeOnFire(Level world, BlockPos pos, BlockState state, CampfireBlockEntity campfire, CallbackInfo ci) {
        ((CampfireBlockEntityProperties)campfire).realistic_campfires$burningTick(world, pos, state, campfire);
    }

    /**
     * Resetting on every unlit tick means a relit fire starts the rain chance back at 0.
     */
    @Inject(method = "unlitServerTick", at = @At("HEAD"))
    private static void resetBurningTicks(Level world, BlockPos pos, BlockState state, CampfireBlockEntity campfire, CallbackInfo ci) {
        ((CampfireBlockEntityProperties)campfire).realistic_campfires$notBurningTick(world, pos, state, campfire);
    }

    /**
     * True if the per-position check holds at pos or at any of four positions offset from it.
     */
    @Unique
    private boolean isRainingAround(Level world, BlockPos pos) {
        return world.m_46758_(pos) || world.m_46758_(pos.m_122024_()) || world.m_46758_(pos.m_122029_()) || world.m_46758_(pos.m_122012_()) || world.m_46758_(pos.m_122019_());
    }

    @Override
    public void realistic_campfires$burningTick(Level world, BlockPos pos, BlockState state, BlockEntity blockEntity) {
        if (!world.m_5776_()) {
            ++this.burningTicks;
            // Campfires in the dimension's infiniburn tag skip the rain check.
            boolean dimensionInfiniteBurn = state.m_204336_(world.m_6042_().f_63836_());
            // burningTicks / 20 is integer division, so the chance is 0 for the first 19 ticks and
            // then rises by 0.05 every 20 ticks, up to 1 at 400. For example, 45 ticks gives 0.1F.
            if (!dimensionInfiniteBurn && world.m_46471_() && this.isRainingAround(world, pos) && world.f_46441_.m_188501_() < (float)(this.burningTicks / 20) / 20.0F) {
                this.extinguish(world, state, pos);
                this.burningTicks = 0;
            }

            // Water above the campfire puts the fire out on every lit tick.
            if (this.burningTicks > 0 && world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_)) {
                this.extinguish(world, state, pos);
                this.burningTicks = 0;
            }

            // The count is reset whenever the fire goes out, so this fires when a fire has stayed
            // lit for exactly 2400 ticks.
            if (this.burningTicks > 0 && this.burningTicks % 2400 == 0) {
                this.extinguish(world, state, pos);
                this.burningTicks = 0;
            }

        }
    }

    @Unique
    private void extinguish(Level world, BlockState state, BlockPos pos) {
        if (!world.m_5776_()) {
            world.m_5898_(null, 1009, pos, 0);
            // Sets f_61443_ to false but leaves LOG_ON_CAMPFIRE and LOG_BLOCK as they are.
            world.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61443_, false), 11);
        }
    }

    @Override
    public void realistic_campfires$notBurningTick(Level world, BlockPos pos, BlockState state, BlockEntity blockEntity) {
        this.burningTicks = 0;
    }

    @Override
    public ResourceLocation realistic_campfires$getLog() {
        return this.log;
    }

    /**
     * id must not be null, since its namespace and path are read right away; splitting it here is
     * what lets writeNbt save the log.
     */
    @Override
    public void realistic_campfires$setLog(ResourceLocation id) {
        this.log = id;
        this.logNamespace = id.m_135827_();
        this.logPath = id.m_135815_();
    }
}
