/*
 * Lists the log blocks, plain and stripped for eight woods, plus an AIR value. Each value holds
 * one lowercase path, returned as its string and serialized form and used as the path of a
 * minecraft-namespace resource location.
 */
package com.belvirel.realisticcampfires.state.enums;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;

public enum LogType implements StringRepresentable {

    /**
     * Marks an empty slot; asIdentifier gives minecraft:air for it.
     */
    AIR("air"),

    OAK_LOG("oak_log"),
    STRIPPED_OAK_LOG("stripped_oak_log"),

    SPRUCE_LOG("spruce_log"),
    STRIPPED_SPRUCE_LOG("stripped_spruce_log"),

    BIRCH_LOG("birch_log"),
    STRIPPED_BIRCH_LOG("stripped_birch_log"),

    JUNGLE_LOG("jungle_log"),
    STRIPPED_JUNGLE_LOG("stripped_jungle_log"),

    ACACIA_LOG("acacia_log"),
    STRIPPED_ACACIA_LOG("stripped_acacia_log"),

    DARK_OAK_LOG("dark_oak_log"),
    STRIPPED_DARK_OAK_LOG("stripped_dark_oak_log"),

    MANGROVE_LOG("mangrove_log"),
    STRIPPED_MANGROVE_LOG("stripped_mangrove_log"),

    CHERRY_LOG("cherry_log"),
    STRIPPED_CHERRY_LOG("stripped_cherry_log");

    private final String name;

    LogType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Gives the same path as toString, so the serialized and displayed names always match.
     */
    public String m_7912_() {
        return this.name;
    }

    public ResourceLocation asIdentifier() {
        return new ResourceLocation("minecraft", this.name);
    }

}
