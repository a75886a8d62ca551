/*
 * Records the first crafting of each spear tier at a crafting table or smithing table. It adds the
 * tier to the shared set, saves the file at once, messages the crafter and, if enabled, broadcasts
 * to the server. A smithing craft of a tier that is already recorded is cancelled with a message.
 * A crafting-table craft of a recorded tier passes through untouched here, since its result is
 * normally already cleared during preparation.
 */
package com.cylelor.singlespear.listeners;

import com.cylelor.singlespear.config.Config;
import com.cylelor.singlespear.data.CraftedTiers;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.SmithItemEvent;
import org.bukkit.inventory.ItemStack;

public class CraftItemListener implements Listener {
    private CraftedTiers craftedTiers;
    private Config config;

    public CraftItemListener(CraftedTiers craftedTiers, Config config) {
        this.craftedTiers = craftedTiers;
        this.config = config;
    }

    @EventHandler
    void onCraftItem(CraftItemEvent event) {
        // The tier is taken from the recipe's result, not the result slot, so it names the spear
        // even if another handler changed the slot.
        ItemStack result = event.getRecipe().getResult();
        if (result == null) {
            return;
        }
        String tier = craftedTiers.getSpearTier(result.getType());
        if (tier != null && !craftedTiers.isTierCrafted(tier)) {
            craftedTiers.addTier(tier);
            // Saving at once means a first craft stays recorded even if the server stops without
            // running onDisable.
            config.saveCraftedTiers();
            // Capitalises the first letter, for example "netherite" becomes "Netherite"; tier
            // names from getSpearTier are never empty, so substring(0, 1) always has a character.
            String capitalizedTier = tier.substring(0, 1).toUpperCase() + tier.substring(1);
            event.getWhoClicked().sendMessage("§aYou have successfully crafted the First " + capitalizedTier + " §aspear!");
            if (config.isBroadcastEnabled()) {
                event.getWhoClicked().getServer().broadcastMessage("§eThe First " + capitalizedTier + " §espear has been crafted by §b" + event.getWhoClicked().getName() + "§e!");
            }
        }
    }

    @EventHandler
    void onSmithItem(SmithItemEvent event) {
        // Here the tier comes from the smithing inventory's current result slot instead of a
        // recipe.
        ItemStack result = event.getInventory().getResult();
        if (result == null) {
            return;
        }
        String tier = craftedTiers.getSpearTier(result.getType());
        if (tier != null) {
            if (!craftedTiers.isTierCrafted(tier)) {
                craftedTiers.addTier(tier);
                config.saveCraftedTiers();
                String capitalizedTier = tier.substring(0, 1).toUpperCase() + tier.substring(1);
                event.getWhoClicked().sendMessage("§aYou have successfully crafted the First " + capitalizedTier + " §aspear!");
                if (config.isBroadcastEnabled()) {
                    event.getWhoClicked().getServer().broadcastMessage("§eThe First " + capitalizedTier + " §espear has been crafted by §b" + event.getWhoClicked().getName() + "§e!");
                }
            } else {
                // Cancelling stops the upgraded spear from being taken, which also covers a result
                // that was not cleared during preparation.
                event.setCancelled(true);
                String capitalizedTier = tier.substring(0, 1).toUpperCase() + tier.substring(1);
                event.getWhoClicked().sendMessage("§c The " + capitalizedTier + " §cspear has already been crafted!");
            }
        }
    }
}
