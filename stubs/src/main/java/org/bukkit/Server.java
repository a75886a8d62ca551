// Stands in for the Bukkit API's Server; players' messages and broadcasts are printed on its console.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final PrintStream console;

    public Server(PrintStream console) {
        this.console = console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void broadcastMessage(String message) {
        print("[broadcast] " + message);
    }

    public void print(String line) {
        console.println(line);
    }
}
