// Stands in for the Bukkit API's SmithItemEvent: the player takes a smithing result.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.SmithingInventory;

public class SmithItemEvent extends InventoryClickEvent {
    private final SmithingInventory inventory;

    public SmithItemEvent(SmithingInventory inventory, HumanEntity whoClicked) {
        super(whoClicked);
        this.inventory = inventory;
    }

    public SmithingInventory getInventory() {
        return inventory;
    }
}
