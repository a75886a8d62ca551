// Stands in for the Bukkit API's Event.
package org.bukkit.event;

public interface Event {
}
