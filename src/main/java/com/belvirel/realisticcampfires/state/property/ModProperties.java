/*
 * Declares two block-state properties, a boolean flag and a LogType choice, and turns a resource
 * location back into a LogType. The lookup compares the location with each log value's own
 * identifier in declaration order and returns the first match. A new LogType constant needs its
 * own branch here, or it resolves to the oak default.
 */
package com.belvirel.realisticcampfires.state.property;

import com.belvirel.realisticcampfires.state.enums.LogType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ModProperties {
    public static final BooleanProperty LOG_ON_CAMPFIRE = BooleanProperty.m_61465_("log_on_campfire");
    /**
     * Its allowed values are all LogType constants, AIR included, written in block states by their
     * lowercase paths.
     */
    public static final EnumProperty<LogType> LOG_BLOCK = EnumProperty.m_61587_("log_block", LogType.class);

    /**
     * Namespace and path must both match, so a location such as mymod:oak_log fails every branch
     * and falls through to the default.
     */
    public static LogType returnLogType(ResourceLocation identifier) {
        if (LogType.OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.OAK_LOG;
        }
        else if (LogType.STRIPPED_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_OAK_LOG;
        }
        else if (LogType.SPRUCE_LOG.asIdentifier().equals(identifier)) {
            return LogType.SPRUCE_LOG;
        }
        else if (LogType.STRIPPED_SPRUCE_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_SPRUCE_LOG;
        }
        else if (LogType.BIRCH_LOG.asIdentifier().equals(identifier)) {
            return LogType.BIRCH_LOG;
        }
        else if (LogType.STRIPPED_BIRCH_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_BIRCH_LOG;
        }
        else if (LogType.JUNGLE_LOG.asIdentifier().equals(identifier)) {
            return LogType.JUNGLE_LOG;
        }
        else if (LogType.STRIPPED_JUNGLE_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_JUNGLE_LOG;
        }
        else if (LogType.ACACIA_LOG.asIdentifier().equals(identifier)) {
            return LogType.ACACIA_LOG;
        }
        else if (LogType.STRIPPED_ACACIA_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_ACACIA_LOG;
        }
        else if (LogType.DARK_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.DARK_OAK_LOG;
        }
        else if (LogType.STRIPPED_DARK_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_DARK_OAK_LOG;
        }
        else if (LogType.MANGROVE_LOG.asIdentifier().equals(identifier)) {
            return LogType.MANGROVE_LOG;
        }
        else if (LogType.STRIPPED_MANGROVE_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_MANGROVE_LOG;
        }
        else if (LogType.CHERRY_LOG.asIdentifier().equals(identifier)) {
            return LogType.CHERRY_LOG;
        }
        else if (LogType.STRIPPED_CHERRY_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_CHERRY_LOG;
        }
        // Fallback for any input with no branch, minecraft:air included, since AIR is never
        // checked; e.g. minecraft:crimson_stem returns OAK_LOG, so callers cannot tell an unknown
        // block from oak.
        return LogType.OAK_LOG;
    }
}
