// Stand-in for the Spigot 1.16.5 server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, CraftPlayer> onlinePlayers = new LinkedHashMap<>();

    public Server() {
        Bukkit.setServer(this);
    }

    public Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return onlinePlayers.values();
    }

    /**
     * Reads only main and name from plugin.yml and calls no onLoad before onEnable, unlike Bukkit.
     */
    public JavaPlugin enablePlugin(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.setDataFolder(new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    /**
     * Adds the player and fires only the join event, with no login events before it.
     */
    public void join(CraftPlayer player) {
        onlinePlayers.put(player.getName(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /**
     * Fires the chat event on the calling thread and returns the formatted line instead of
     * broadcasting it.
     */
    public String chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        return String.format(event.getFormat(), player.getName(), event.getMessage());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File pluginsFolder = new File("plugins");
        List<JavaPlugin> plugins = new ArrayList<>();
        for (File jar : pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"))) {
            plugins.add(server.enablePlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), pluginsFolder));
        }
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] words = line.split(" ");
            if (words[0].equals("join")) {
                server.join(new CraftPlayer(words[1], Arrays.asList(words).subList(2, words.length)));
            } else if (words[0].equals("chat")) {
                System.out.println(server.chat(server.onlinePlayers.get(words[1]), line.split(" ", 3)[2]));
            }
            for (int tick = 0; tick < 20; tick++) {
                server.scheduler.tick();
            }
            server.onlinePlayers.values().forEach(player -> {
                player.getHandle().playerConnection.sentPackets.forEach(packet -> System.out.println(player.getName() + " <- " + packet));
                player.getHandle().playerConnection.sentPackets.clear();
            });
        }
        plugins.forEach(JavaPlugin::onDisable);
    }
}
