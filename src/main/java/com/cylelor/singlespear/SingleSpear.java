/*
 * Plugin entry point that creates one CraftedTiers set and hands it to the YAML config and both
 * listeners, so all of them read and update the same crafted state. On enable the file is loaded
 * before the listeners are registered, so crafted tiers are blocked from the first event. On
 * disable the listeners are unregistered, the set is written back to crafted_spears.yml, and
 * scheduled tasks are cancelled.
 */
package com.cylelor.singlespear;

import com.cylelor.singlespear.config.Config;
import com.cylelor.singlespear.data.CraftedTiers;
import com.cylelor.singlespear.listeners.CraftItemListener;
import com.cylelor.singlespear.listeners.PrepareItemCraftListener;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public final class SingleSpear extends JavaPlugin {
    private CraftedTiers craftedTiers;
    private Config config;
    private static SingleSpear instance;
    @Override
    public void onEnable() {
        // Must be assigned before Config is built, because Config's field initializer calls
        // getInstance().getDataFolder().
        instance = this;
        craftedTiers = new CraftedTiers();
        config = new Config(craftedTiers);
        // Loading runs again here after the constructor's own call; re-adding the same tiers does
        // nothing because the set ignores duplicates.
        config.loadOrCreateConfig();
        getServer().getPluginManager().registerEvents(new PrepareItemCraftListener(craftedTiers), this);
        getServer().getPluginManager().registerEvents(new CraftItemListener(craftedTiers, config), this);
        getLogger().info("SingleSpear has been enabled.");
    }

    @Override
    public void onDisable() {
        HandlerList.unregisterAll(this);
        config.saveCraftedTiers();
        Bukkit.getScheduler().cancelTasks(this);

        getLogger().info("SingleSpear has been disabled.");
    }
    public static SingleSpear getInstance() {
        return instance;
    }
}
