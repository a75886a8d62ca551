// Stands in for the Bukkit API's HandlerList: one list of every registered event handler.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandlerList {
    private static final List<Map.Entry<Listener, Method>> handlers = new CopyOnWriteArrayList<>();

    public static void register(Listener listener, Method method) {
        method.setAccessible(true);
        handlers.add(Map.entry(listener, method));
    }

    /** Invokes each handler whose parameter type accepts the event. */
    public static void call(Event event) throws ReflectiveOperationException {
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                handler.getValue().invoke(handler.getKey(), event);
            }
        }
    }

    public static void unregisterAll() {
        handlers.clear();
    }
}
