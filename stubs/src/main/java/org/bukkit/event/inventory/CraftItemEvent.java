// Stands in for the Bukkit API's CraftItemEvent: the player takes a crafting result.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends InventoryClickEvent {
    private final Recipe recipe;

    public CraftItemEvent(Recipe recipe, HumanEntity whoClicked) {
        super(whoClicked);
        this.recipe = recipe;
    }

    public Recipe getRecipe() {
        return recipe;
    }
}
