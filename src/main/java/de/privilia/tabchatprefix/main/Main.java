/*
 * Plugin entry point that keeps itself as a static instance, loads prefix.yml, registers the chat
 * and join listeners and builds the group list from the file's "groups" section. Other classes
 * reach the config and groups through getInstance, so the instance must be set before anything
 * else in onEnable runs. Groups are sorted by ascending priority, an order the listeners rely on
 * when the last matching group wins.
 */
package de.privilia.tabchatprefix.main;

import de.privilia.tabchatprefix.config.Config;
import de.privilia.tabchatprefix.eventhandler.PlayerChatHandler;
import de.privilia.tabchatprefix.eventhandler.PlayerJoinHandler;
import de.privilia.tabchatprefix.group.PlayerGroup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.server.v1_16_R3.EnumChatFormat;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    /**
     * Null until onEnable runs.
     */
    private static Main instance;
    private List<PlayerGroup> playerGroups;
    private Config prefixConfig;

    @Override
    public void onEnable() {
        // Has to come first because the Config constructor and init both call getInstance.
        instance = this;
        playerGroups = new ArrayList<>();
        prefixConfig = new Config("prefix.yml");
        registerHandlers();
        init();
        Bukkit.getServer().getLogger().info("[TabChatPrefix] The plugin has been started.");
    }

    @Override
    public void onDisable() {
        Bukkit.getServer().getLogger().info("[TabChatPrefix] The plugin has been disabled.");
    }

    private void registerHandlers() {
        PluginManager pluginManager = Bukkit.getServer().getPluginManager();
        pluginManager.registerEvents(new PlayerChatHandler(), this);
        pluginManager.registerEvents(new PlayerJoinHandler(), this);
    }

    private void init() {
        // Expects a "groups" section with one child section per group.
        ConfigurationSection groupSection = getInstance().getPrefixConfig().getConfig().getConfigurationSection("groups");
        assert groupSection != null;
        // Passing false returns only the direct children, which are the group names.
        Set<String> registeredGroups = groupSection.getKeys(false);
        registeredGroups.forEach(groupName -> {
            String groupPermission = groupSection.getString(groupName + ".permission");
            // A missing priority reads as 0.
            int groupPriority = groupSection.getInt(groupName + ".priority");
            String tabPrefix = groupSection.getString(groupName + ".tab.prefix");
            String tabSuffix = groupSection.getString(groupName + ".tab.suffix");
            // valueOf needs the exact constant name, for example "RED" gives EnumChatFormat.RED;
            // any other text throws and the exception leaves onEnable.
            EnumChatFormat tabColour = EnumChatFormat.valueOf(groupSection.getString(groupName + ".tab.colour"));
            String chatPrefix = groupSection.getString(groupName + ".chat.prefix");
            String chatSuffix = groupSection.getString(groupName + ".chat.suffix");
            playerGroups.add(new PlayerGroup(groupName, groupPermission, groupPriority, tabPrefix, tabSuffix, tabColour, chatPrefix, chatSuffix));
        });

        // Replaces the list with a new sorted one, for example priorities 10, 0, 5 become 0, 5,
        // 10.
        playerGroups = playerGroups.stream().sorted(Comparator.comparingInt(PlayerGroup::getPriority)).collect(Collectors.toList());
    }

    public Config getPrefixConfig() {
        return prefixConfig;
    }

    public static Main getInstance() {
        return instance;
    }

    public List<PlayerGroup> getPlayerGroups() {
        return playerGroups;
    }
}
