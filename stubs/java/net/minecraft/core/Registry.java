// Stand-in for the game. An unknown id gives the entry registered first.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private T defaultValue;

    public <V extends T> V register(String path, V value) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        // A repeated id overwrites here; the game's registry throws on a duplicate id.
        byId.put(id, value);
        ids.put(value, id);
        if (defaultValue == null) {
            defaultValue = value;
        }
        return value;
    }

    public ResourceLocation m_7981_(T value) {
        return ids.getOrDefault(value, ids.get(defaultValue));
    }

    public T m_7745_(ResourceLocation id) {
        return byId.getOrDefault(id, defaultValue);
    }
}
