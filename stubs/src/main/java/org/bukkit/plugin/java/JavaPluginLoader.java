// Stands in for the server's plug-in loader, the host's part.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {
    /** Loads the main class that plugin.yml in a jar or class folder names, and enables it. */
    public static JavaPlugin load(File source, Server server, File pluginsFolder) throws Exception {
        URLClassLoader classLoader = new URLClassLoader(new URL[] {source.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, String> description;
        try (InputStream in = classLoader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) classLoader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.dataFolder = new File(pluginsFolder, description.get("name"));
        plugin.logger = Logger.getLogger(description.get("name"));
        plugin.onEnable();
        return plugin;
    }
}
