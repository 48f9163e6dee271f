package com.belvirel.realisticcampfires;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RealisticCampfires implements ModInitializer {
    // This logger is used to write text to the console and the log file.
    public static final String MODID = "realistic-campfires";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    /**
     * Runs once when the loader initialises the mod; this class only writes a confirmation line to
     * the log.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Successfully loaded realistic-campfires mod!");
    }
}
