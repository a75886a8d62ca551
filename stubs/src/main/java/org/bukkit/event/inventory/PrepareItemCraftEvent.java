// Stands in for the Bukkit API's PrepareItemCraftEvent; the recipe is null when the grid matches none.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;

public record PrepareItemCraftEvent(Recipe getRecipe, CraftingInventory getInventory, InventoryView getView) implements Event {
}
