/*
 * Builds a minecraft-namespace location from the text after the last period, so
 * block.minecraft.oak_log gives minecraft:oak_log.
 */
package com.belvirel.realisticcampfires.util;

import net.minecraft.resources.ResourceLocation;

public class Utils {

    public static ResourceLocation translationKeyToIdentifier(String translationKey) {
        // With no period this is -1, keeping the whole key.
        int periodIdx = translationKey.lastIndexOf('.');

        String name = translationKey.substring(periodIdx + 1);

        return new ResourceLocation("minecraft", name);
    }

}
