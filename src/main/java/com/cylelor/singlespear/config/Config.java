/*
 * Keeps crafted_spears.yml in the plugin data folder in step with the shared CraftedTiers set.
 * Loading creates the folder and file if they are absent. It adds a false entry for each missing
 * tier key and a true broadcast-enabled flag when that flag is missing, and copies every tier
 * marked true into the set. It writes back only when it added something. Saving writes each listed
 * tier's state from the set, and logs I/O failures rather than throwing them.
 */
package com.cylelor.singlespear.config;

import com.cylelor.singlespear.SingleSpear;
import com.cylelor.singlespear.data.CraftedTiers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
    private File configFile;
    private FileConfiguration config = new YamlConfiguration();
    private final CraftedTiers craftedTiers;
    /**
     * Read during construction, so SingleSpear.instance has to be set before any Config is
     * created, or this throws NullPointerException.
     */
    private final File dataFolder = SingleSpear.getInstance().getDataFolder();
    /**
     * Only these seven keys are read from and written to the file, so a tier name outside this
     * list is never persisted.
     */
    private static final List<String> SPEAR_TIERS = Arrays.asList(
        "wooden", "stone", "iron", "copper", "golden", "diamond", "netherite"
    );
    /**
     * Stays true unless the loaded file holds broadcast-enabled as false.
     */
    private boolean broadcastEnabled;

    public Config(CraftedTiers craftedTiers) {
        this.broadcastEnabled = true;
        this.craftedTiers = craftedTiers;
        loadOrCreateConfig();
    }

    public void loadOrCreateConfig() {
        configFile = new File(dataFolder, "crafted_spears.yml");
        // On failure it returns before reading anything, so no tiers are added to the set and
        // broadcasting keeps its current value.
        if (!dataFolder.exists() && !dataFolder.mkdirs()) {
            SingleSpear.getInstance().getLogger().warning("Failed to create data folder: " + dataFolder.getPath());
            return;
        }

        boolean fileCreated = false;
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
                fileCreated = true;
            } catch (IOException e) {
                SingleSpear.getInstance().getLogger().warning("Failed to create crafted_spears.yml: " + e.getMessage());
                return;
            }
        }

        config = YamlConfiguration.loadConfiguration(configFile);
        boolean needsSave = false;
        for (String tier : SPEAR_TIERS) {
            if (!config.contains(tier)) {
                config.set(tier, false);
                needsSave = true;
            }
            // An entry that is false or not a boolean leaves the tier uncraftable-free, since
            // getBoolean falls back to false.
            if (config.getBoolean(tier)) {
                craftedTiers.addTier(tier);
            }
        }

        if (!config.contains("broadcast-enabled")) {
            config.set("broadcast-enabled", true);
            needsSave = true;
        }
        broadcastEnabled = config.getBoolean("broadcast-enabled");
        if (needsSave || fileCreated) {
            saveCraftedTiers();
        }
    }

    public void saveCraftedTiers() {
        for (String tier : SPEAR_TIERS) {
            // Only tier keys are rewritten; broadcast-enabled and any other keys keep the values
            // loaded from the file.
            config.set(tier, craftedTiers.isTierCrafted(tier));
        }

        try {
            config.save(configFile);
        } catch (IOException e) {
            SingleSpear.getInstance().getLogger().warning("Failed to save crafted_spears.yml: " + e.getMessage());
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public boolean isBroadcastEnabled() {
        return broadcastEnabled;
    }
}
