// Stands in for the Bukkit API's HumanEntity: a player whose messages are printed on the console.
package org.bukkit.entity;

import org.bukkit.Server;

public record HumanEntity(String getName, Server getServer) {
    public void sendMessage(String message) {
        getServer.print("[to " + getName + "] " + message);
    }
}
