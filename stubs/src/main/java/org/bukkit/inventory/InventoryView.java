// Stands in for the Bukkit API's InventoryView.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public record InventoryView(HumanEntity getPlayer) {
}
