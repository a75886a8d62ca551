package com.cylelor.singlespear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.StandInServer;

class SingleSpearTest {
    /**
     * Alex's refusal line, shared by the crafting-table and smithing-table checks; the assertions
     * compare whole strings, formatting codes included.
     */
    private static final String REFUSED = "[to Alex] §c The Diamond §cspear has already been crafted!\n";
    @TempDir
    File plugins;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private final Server server = new Server(new PrintStream(console, true, StandardCharsets.UTF_8));
    private JavaPlugin plugin;

    /**
     * Assumes plugin.yml names the plug-in SingleSpear, because the loader builds the data folder
     * from that name.
     */
    private File file() {
        return new File(plugins, "SingleSpear/crafted_spears.yml");
    }

    private void enable(String... lines) throws Exception {
        if (lines.length > 0) {
            file().getParentFile().mkdirs();
            Files.write(file().toPath(), List.of(lines));
        }
        // Needs a prior build, since the loader reads plugin.yml and the classes from
        // target/classes.
        plugin = JavaPluginLoader.load(new File("target/classes"), server, plugins);
    }

    private String send(String line) throws Exception {
        console.reset();
        StandInServer.handle(server, line);
        return console.toString(StandardCharsets.UTF_8);
    }

    private List<String> saved() throws Exception {
        return Files.readAllLines(file().toPath());
    }

    @AfterEach
    void unregister() {
        HandlerList.unregisterAll();
    }

    @Test
    void enableOnEmptyFolderWritesEveryTierFalse() throws Exception {
        enable();
        // Order matters: the stub configuration keeps keys in insertion order, so the plug-in must
        // add them in this order.
        assertEquals(List.of("wooden: false", "stone: false", "iron: false", "copper: false", "golden: false",
            "diamond: false", "netherite: false", "broadcast-enabled: true"), saved());
    }

    @Test
    void enableReadsExistingFileAndAddsMissingKeys() throws Exception {
        enable("diamond: true", "broadcast-enabled: false");
        assertTrue(saved().contains("wooden: false"));
        assertEquals(REFUSED + "Result: empty\n", send("prepare-craft Alex DIAMOND_SPEAR"));
        // There is no broadcast line, because the starting file turned broadcast-enabled off.
        assertEquals("[to Steve] §aYou have successfully crafted the First Iron §aspear!\nCancelled: false\n",
            send("craft Steve IRON_SPEAR"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"craft", "smith"})
    void firstMakeTellsPlayerBroadcastsAndSaves(String action) throws Exception {
        enable();
        assertEquals("[to Steve] §aYou have successfully crafted the First Diamond §aspear!\n"
            + "[broadcast] §eThe First Diamond §espear has been crafted by §bSteve§e!\nCancelled: false\n",
            send(action + " Steve DIAMOND_SPEAR"));
        assertTrue(saved().contains("diamond: true"));
    }

    @Test
    void craftingTableRefusesOnlyCraftedTier() throws Exception {
        enable();
        send("craft Steve DIAMOND_SPEAR");
        assertEquals(REFUSED + "Result: empty\n", send("prepare-craft Alex DIAMOND_SPEAR"));
        assertEquals("Result: GOLDEN_SPEAR\n", send("prepare-craft Alex GOLDEN_SPEAR"));
        // "none" gives a null recipe, which must leave the result empty without any message.
        assertEquals("Result: empty\n", send("prepare-craft Alex none"));
    }

    @Test
    void smithingTableRefusesCraftedTier() throws Exception {
        enable();
        send("smith Steve DIAMOND_SPEAR");
        // There is no refusal text here, because the smithing prepare event carries no player to
        // tell.
        assertEquals("Result: empty\n", send("prepare-smith Alex DIAMOND_SPEAR"));
        assertEquals(REFUSED + "Cancelled: true\n", send("smith Alex DIAMOND_SPEAR"));
    }

    @Test
    void disableSavesTiersAndUnregisters() throws Exception {
        enable();
        send("craft Steve DIAMOND_SPEAR");
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            void cancel(CraftItemEvent event) {
                event.setCancelled(true);
            }
        }, new Plugin() { });
        // Deleting the file leaves onDisable as the only thing that can write it again.
        file().delete();
        plugin.onDisable();
        assertTrue(saved().contains("diamond: true"));
        // Only the other listener's cancel shows; the missing plug-in message proves onDisable
        // removed just the plug-in's own handlers.
        assertEquals("Cancelled: true\n", send("craft Bob IRON_SPEAR"));
    }

    @Test
    void eachSpearIsItsOwnTierAndOtherItemsAreIgnored() throws Exception {
        enable();
        for (String tier : List.of("Wooden", "Stone", "Copper", "Iron", "Golden", "Diamond", "Netherite")) {
            assertTrue(send("craft Steve " + tier.toUpperCase() + "_SPEAR").contains(" First " + tier + " "));
        }
        assertEquals("Cancelled: false\n", send("craft Steve STICK"));
        // broadcast-enabled: true also ends this way, so the check passes only when every tier is
        // true.
        assertTrue(saved().stream().allMatch(line -> line.endsWith(": true")));
    }
}
