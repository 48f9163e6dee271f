// Stand-in for the game.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level {
    public final RandomSource f_46441_ = new RandomSource();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public boolean client;
    public boolean raining;

    public boolean m_5776_() {
        return client;
    }

    public boolean m_46471_() {
        return raining;
    }

    /** Rain falls on pos when nothing is above it. */
    public boolean m_46758_(BlockPos pos) {
        // Checks only the block straight above; the game also needs open sky and a rainy biome.
        return raining && m_8055_(pos.m_7494_()).m_60713_(Blocks.AIR);
    }

    public DimensionType m_6042_() {
        return new DimensionType(new TagKey<>("infiniburn_overworld", Set.of()));
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * The flags are ignored here; in the game they choose block updates and client syncing.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        if (old.equals(state)) {
            return false;
        }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            blockEntities.put(pos, block.newBlockEntity(pos, state));
        }
        return true;
    }

    /** A server tick: campfires get the lit or the unlit tick. */
    public void tick() {
        for (Map.Entry<BlockPos, BlockEntity> e : new HashMap<>(blockEntities).entrySet()) {
            BlockState state = m_8055_(e.getKey());
            if (!client && e.getValue() instanceof CampfireBlockEntity campfire) {
                if (state.m_61143_(CampfireBlock.f_51227_)) {
                    CampfireBlockEntity.m_155306_(this, e.getKey(), state, campfire);
                } else {
                    CampfireBlockEntity.m_155313_(this, e.getKey(), state, campfire);
                }
            }
        }
    }

    /**
     * Prints instead of sending the sound to nearby players as the game does.
     */
    public void m_5594_(Player player, BlockPos pos, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + pos);
    }

    public void m_6263_(Player player, double x, double y, double z, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + x + " " + y + " " + z);
    }

    public void m_5898_(Player player, int event, BlockPos pos, int data) {
        System.out.println("level event " + event + " at " + pos);
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        System.out.println("game event " + event.name() + " at " + pos);
    }
}
