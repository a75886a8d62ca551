// Stands in for the Bukkit API's BukkitScheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    public void cancelTasks(Plugin plugin) {
        // The stand-in server schedules no tasks, so a plug-in has none to cancel.
    }
}
