// Stand-in for the game.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.values().contains(block);
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        return (T) values.get(known(property));
    }

    /**
     * Any value is stored; the game's state throws for a value the property doesn't allow.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(known(property), value);
        return new BlockState(block, changed);
    }

    private Property<?> known(Property<?> property) {
        if (!m_61138_(property)) {
            throw new IllegalArgumentException(property.name + " is not in " + this);
        }
        return property;
    }

    @Override
    public boolean equals(Object o) {
        // Compared by value since each change makes a new object; the game shares one instance per
        // combination.
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }

    @Override
    public String toString() {
        String id = BuiltInRegistries.BLOCK.m_7981_(block).toString();
        return values.isEmpty() ? id : values.entrySet().stream()
                .map(e -> e.getKey().name + "=" + e.getKey().valueName(e.getValue()))
                .collect(Collectors.joining(",", id + "[", "]"));
    }
}
