package com.belvirel.realisticcampfires.util;

import net.minecraft.resources.ResourceLocation;

public class Utils {

    /**
     * Keeps the text after the last '.', e.g. "block.minecraft.oak_log" gives minecraft:oak_log.
     * With no '.', the whole key is used.
     */
    public static ResourceLocation translationKeyToIdentifier(String translationKey) {
        StringBuilder builder = new StringBuilder(translationKey);

        int periodIdx = translationKey.lastIndexOf('.');

        String name = builder.substring(periodIdx + 1 , translationKey.length());

        return new ResourceLocation("minecraft", name);
    }

}
