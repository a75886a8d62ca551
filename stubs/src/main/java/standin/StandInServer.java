// Stands in for a Bukkit server, the host: it enables the plug-in jars in a plugins folder, turns lines
// typed on standard input into crafting and smithing events, and disables the plug-ins at "stop".
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.event.inventory.SmithItemEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.SmithingInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%n");
        Server server = new Server(System.out);
        File plugins = new File(args.length > 0 ? args[0] : "plugins");
        List<JavaPlugin> enabled = new ArrayList<>();
        for (File jar : plugins.listFiles((folder, name) -> name.endsWith(".jar"))) {
            enabled.add(JavaPluginLoader.load(jar, server, plugins));
        }
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            handle(server, line);
        }
        for (JavaPlugin plugin : enabled) {
            plugin.onDisable();
        }
    }

    /** Fires the event for "<action> <player> <MATERIAL>" and prints what the table then shows. */
    public static void handle(Server server, String line) throws Exception {
        String[] words = line.split("\\s+");
        if (words.length != 3) {
            server.print("Expected: <action> <player> <MATERIAL>");
            return;
        }
        Recipe recipe = null;
        // "none": a grid that matches no recipe, from which nothing can be taken.
        if (!words[2].equals("none") || !words[0].startsWith("prepare-")) {
            try {
                Material material = Material.valueOf(words[2]);
                recipe = () -> new ItemStack(material);
            } catch (IllegalArgumentException e) {
                server.print("Unknown material: " + words[2]);
                return;
            }
        }
        HumanEntity player = new HumanEntity(words[1], server);
        switch (words[0]) {
            case "prepare-craft" -> {
                CraftingInventory inventory = new CraftingInventory(recipe);
                server.getPluginManager().callEvent(new PrepareItemCraftEvent(recipe, inventory, new InventoryView(player)));
                printResult(server, inventory);
            }
            case "prepare-smith" -> {
                SmithingInventory inventory = new SmithingInventory(recipe);
                server.getPluginManager().callEvent(new PrepareSmithingEvent(inventory));
                printResult(server, inventory);
            }
            // A real server fires this only when a result can be taken from the slot; here craft
            // and smith lines fire regardless of what an earlier prepare line showed.
            case "craft" -> fireClick(server, new CraftItemEvent(recipe, player));
            case "smith" -> fireClick(server, new SmithItemEvent(new SmithingInventory(recipe), player));
            default -> server.print("Unknown action: " + words[0]);
        }
    }

    private static void printResult(Server server, CraftingInventory inventory) {
        ItemStack result = inventory.getResult();
        server.print("Result: " + (result == null ? "empty" : result.getType()));
    }

    private static void fireClick(Server server, InventoryClickEvent click) throws Exception {
        server.getPluginManager().callEvent(click);
        server.print("Cancelled: " + click.isCancelled());
    }
}
