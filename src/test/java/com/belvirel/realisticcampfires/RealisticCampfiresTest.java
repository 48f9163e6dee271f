/*
 * Exercises the realistic campfires mod by feeding scripted commands to a launcher Main and
 * checking what it prints, along with a few direct calls into the mod's log-type and id helpers.
 * run captures standard out and standard error for the length of one command string, restores
 * them, and returns the text with newlines turned into '/'. Each test owns one game, so successive
 * run calls in a test build on the campfire, held item and level flags left by earlier ones.
 */
package com.belvirel.realisticcampfires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.belvirel.realisticcampfires.duck.CampfireBlockEntityProperties;
import com.belvirel.realisticcampfires.state.enums.LogType;
import com.belvirel.realisticcampfires.state.property.ModProperties;
import com.belvirel.realisticcampfires.util.Utils;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.launcher.Main;

/** Runs under the launcher's agent, as the start does. */
class RealisticCampfiresTest {
    /**
     * Printed states of a new campfire without the block id, so they match after both "minecraft:"
     * and "minecraft:soul_"; LIT differs from UNLIT only in lit.
     */
    private static final String UNLIT = "campfire[lit=false,log_on_campfire=false,log_block=air]";
    private static final String LIT = "campfire[lit=true,log_on_campfire=false,log_block=air]";
    /**
     * JUnit makes a new test instance for each test method and each parameterized row, so every
     * case starts with its own Main.
     */
    private final Main game = new Main();

    /** Types the commands ("load" loads the mod) and checks what is printed, lines joined by '/'. */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "load | mod realistic_campfires: org.eldevex.generated.realistic_campfires_RMqpM.Entrypoint_realistic_campfires",
        "load | Successfully loaded realistic-campfires mod!",
        "place | " + UNLIT,
        "place;hold oak_log 3;use | log_on_campfire=true,log_block=oak_log]  held: 2",
        "place;creative on;hold oak_log 3;use | oak_log]  held: 3",
        "place;hold stick;use | PASS/campfire: minecraft:" + UNLIT,
        "place;hold birch_log 2;use;use | PASS/campfire: minecraft:campfire[lit=false,log_on_campfire=true,log_block=birch_log]  held: 1",
        "light;hold oak_log;use | PASS/campfire: minecraft:" + LIT + "  held: 1",
        "place;hold birch_log;use;sneak on;hold air;use | given 1 birch_log/sound minecraft:entity.item.pickup",
        "place;hold flint_and_steel;use | [RED] You need to place a log onto the campfire before you can light it!/use: FAIL",
        "light | flintandsteel.use at BlockPos[x=0, y=64, z=0]/game event block_change at BlockPos[x=0, y=64, z=0]/use: SUCCESS/"
            + "campfire: minecraft:" + LIT + "  held: 1 flint_and_steel (damage 1)",
        "light;use | (damage 1)/use: FAIL/",
        "light;tick 2399;tick | (damage 1)/campfire: minecraft:" + LIT + "  held: 1 flint_and_steel (damage 1)/level event 1009",
        "light;above water;tick | (damage 1)/level event 1009",
        "place;hold birch_log;use;reload | saved {burningTicks=0, logNamespace=minecraft, logPath=birch_log}",
        "place;hold birch_log;use;reload;sneak on;hold air;use | given 1 birch_log",
        "place;hold spruce_log;use;break | dropped 1 spruce_log",
        "place;break | held: 0 air/campfire: minecraft:air",
    })
    void job(String commands, String expected) throws Exception {
        // contains, not equals: each row names only a fragment, for example just the changed
        // properties and "held: 2" after one log leaves a stack of 3.
        assertTrue(run(commands).contains(expected));
    }

    /**
     * Runs the ';'-separated commands in order against game and returns everything they printed,
     * with each line ended by '/' instead of a newline.
     */
    private String run(String commands) throws Exception {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Set after setOut, so error output lands in the same buffer as normal output and in print
        // order; in the other order it would reach the console.
        System.setErr(System.out);
        try {
            // "light" is expanded before splitting: place a campfire, put an oak log on it, then
            // use flint and steel, so "light;use" becomes six commands.
            for (String command : commands.replace("light", "place;hold oak_log;use;hold flint_and_steel;use").split(";")) {
                if (command.equals("load")) {
                    Main.loadMods();
                } else {
                    // Each command is split at spaces into a name and its arguments, for example
                    // "hold oak_log 3" gives hold, oak_log and 3.
                    game.command(command.split(" "));
                }
            }
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // With newlines as '/', a trailing '/' in an expected fragment pins it to the end of a
        // line.
        return printed.toString().replace('\n', '/');
    }

    @Test
    void newCampfireIsUnlitWithNoLog() {
        // f_50684_ is registered as soul_campfire, and its constructor sets lit to true and no
        // other property; the expected string has lit=false and two more properties, which that
        // constructor alone would not give.
        assertEquals("minecraft:soul_" + UNLIT, Blocks.f_50684_.defaultBlockState().toString());
    }

    @Test
    void rainPutsTheFireOutByChance() throws Exception {
        run("light;rain on");
        // The seed is set after the lighting run, so the draws made while lighting don't change
        // which of the following ticks matter.
        game.level.f_46441_.setSeed(0);
        // After 20 ticks of rain the fire still prints as lit; within the next 380 ticks level
        // event 1009 must be printed.
        assertTrue(run("tick 20").endsWith(LIT + "  held: 1 flint_and_steel (damage 1)/"));
        assertTrue(run("tick 380").contains("level event 1009"));
    }

    @Test
    void logOnClientSideOnlyShrinksTheStack() throws Exception {
        run("place");
        // Switched to client only after placing, so only the log use runs client side; the stack
        // goes from 3 to 2 while the state stays without a log.
        game.level.client = true;
        assertTrue(run("hold oak_log 3;use").endsWith(UNLIT + "  held: 2 oak_log/"));
    }

    @Test
    void dataWithoutLogKeysReadsAsAir() {
        // Null position and state are passed; the constructor here ignores both.
        CampfireBlockEntity campfire = new CampfireBlockEntity(null, null);
        // An empty tag has none of the log keys, and reading it must leave the log as
        // minecraft:air.
        campfire.m_142466_(new CompoundTag());
        assertEquals("minecraft:air", ((CampfireBlockEntityProperties) campfire).realistic_campfires$getLog().toString());
    }

    @Test
    void logIdsAndTranslationKeysMap() {
        ResourceLocation oak = new ResourceLocation("minecraft", "oak_log");
        // Known ids map to their own constant; anything else, whether an unknown path, another
        // namespace or null, falls back to OAK_LOG.
        assertEquals(LogType.STRIPPED_CHERRY_LOG, ModProperties.returnLogType(new ResourceLocation("minecraft", "stripped_cherry_log")));
        assertEquals(LogType.OAK_LOG, ModProperties.returnLogType(new ResourceLocation("minecraft", "pale_oak_log")));
        assertEquals(LogType.OAK_LOG, ModProperties.returnLogType(new ResourceLocation("other", "birch_log")));
        assertEquals(LogType.OAK_LOG, ModProperties.returnLogType(null));
        // Both a full block translation key and a bare path give the minecraft:oak_log id.
        assertEquals(oak, Utils.translationKeyToIdentifier("block.minecraft.oak_log"));
        assertEquals(oak, Utils.translationKeyToIdentifier("oak_log"));
    }
}
