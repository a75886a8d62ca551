/*
 * Hides the output of any crafting or smithing recipe whose spear tier is already in the shared
 * set, by clearing the result slot while the inputs are being prepared, so there is nothing to
 * take. The crafting handler also messages the viewing player each time it clears a result. The
 * smithing handler clears silently and leaves the message to the smithing event in
 * CraftItemListener.
 */
package com.cylelor.singlespear.listeners;

import com.cylelor.singlespear.data.CraftedTiers;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftListener implements Listener {
    private CraftedTiers craftedTiers;

    public PrepareItemCraftListener(CraftedTiers craftedTiers) {
        this.craftedTiers = craftedTiers;
    }

    @EventHandler
    void onPrepareCraft(PrepareItemCraftEvent event) {
        Recipe recipe = event.getRecipe();
        // A null recipe means the grid matches nothing, so there is no result to check.
        if (recipe == null) {
            return;
        }

        ItemStack result = recipe.getResult();
        if (result == null) {
            return;
        }

        String tier = craftedTiers.getSpearTier(result.getType());
        if (tier != null && craftedTiers.isTierCrafted(tier)) {
            // Clearing only the shown result leaves the ingredients in the grid, so the player
            // keeps them.
            event.getInventory().setResult(null);
            if (event.getView().getPlayer() != null) {
                String capitalizedTier = tier.substring(0, 1).toUpperCase() + tier.substring(1);
                // Sent on every prepare event for a recorded tier, so changing the grid can repeat
                // the message several times.
                event.getView().getPlayer().sendMessage("§c The " + capitalizedTier + " §cspear has already been crafted!");
            }
        }
    }

    @EventHandler
    void onPrepareSmithing(PrepareSmithingEvent event) {
        // The recipe is looked up from the smithing inventory; it is null when the slots match no
        // smithing recipe.
        Recipe recipe = event.getInventory().getRecipe();
        if (recipe == null) {
            return;
        }

        ItemStack result = recipe.getResult();
        if (result == null) {
            return;
        }

        String tier = craftedTiers.getSpearTier(result.getType());
        if (tier != null && craftedTiers.isTierCrafted(tier)) {
            event.getInventory().setResult(null);
        }
    }
}
