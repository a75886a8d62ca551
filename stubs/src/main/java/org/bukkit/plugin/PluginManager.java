// Stands in for the Bukkit API's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                HandlerList.register(plugin, listener, method);
            }
        }
    }

    public void callEvent(Event event) throws ReflectiveOperationException {
        // Bukkit logs a failing handler and goes on; here the failure propagates.
        HandlerList.call(event);
    }
}
