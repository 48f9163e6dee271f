// Stand-in for the game.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.util.StringRepresentable;

public abstract class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String valueName(Object value) {
        return value instanceof StringRepresentable s ? s.m_7912_() : value.toString();
    }
}
