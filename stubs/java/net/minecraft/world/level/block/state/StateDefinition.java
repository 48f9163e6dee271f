// Stand-in for the game.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition(BlockState m_61090_) {
    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                values.put(property, property.values.get(0));
            }
            return this;
        }

        /**
         * Makes one state; the game's definition holds every combination of values.
         */
        public StateDefinition create(Block owner) {
            return new StateDefinition(new BlockState(owner, values));
        }
    }
}
