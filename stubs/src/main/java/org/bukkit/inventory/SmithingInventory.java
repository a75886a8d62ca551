// Stands in for the Bukkit API's SmithingInventory; it holds what a crafting table holds.
package org.bukkit.inventory;

public class SmithingInventory extends CraftingInventory {
    public SmithingInventory(Recipe recipe) {
        super(recipe);
    }
}
