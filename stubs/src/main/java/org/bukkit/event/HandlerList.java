// Stands in for the Bukkit API's HandlerList: one list of every registered event handler.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;

public class HandlerList {
    private record Handler(Plugin plugin, Listener listener, Method method) { }

    private static final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public static void register(Plugin plugin, Listener listener, Method method) {
        method.setAccessible(true);
        handlers.add(new Handler(plugin, listener, method));
    }

    /** Invokes each handler whose parameter type accepts the event. */
    public static void call(Event event) throws ReflectiveOperationException {
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                handler.method().invoke(handler.listener(), event);
            }
        }
    }

    public static void unregisterAll() {
        handlers.clear();
    }

    public static void unregisterAll(Plugin plugin) {
        handlers.removeIf(handler -> handler.plugin() == plugin);
    }
}
