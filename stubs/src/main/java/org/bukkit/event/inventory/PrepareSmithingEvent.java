// Stands in for the Bukkit API's PrepareSmithingEvent.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.SmithingInventory;

public record PrepareSmithingEvent(SmithingInventory getInventory) implements Event {
}
