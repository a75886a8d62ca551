// Stands in for the Bukkit API's CraftingInventory: a table whose result slot shows what its recipe makes.
package org.bukkit.inventory;

public class CraftingInventory {
    private final Recipe recipe;
    private ItemStack result;

    public CraftingInventory(Recipe recipe) {
        this.recipe = recipe;
        this.result = recipe == null ? null : recipe.getResult();
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack result) {
        this.result = result;
    }
}
