/*
 * Loads a named YAML file from the plugin's data folder, first copying the plugin's bundled
 * resource of the same name there when the file does not exist yet. The parsed configuration and
 * the file handle are kept for callers.
 */
package de.privilia.tabchatprefix.config;

import de.privilia.tabchatprefix.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

@SuppressWarnings("unused")
public class Config {

    private final YamlConfiguration config;
    private final File configFile;

    public Config(String configName) {
        configFile = new File(Main.getInstance().getDataFolder(), configName);
        if (!configFile.exists()) {
            // mkdirs returns false when it creates nothing, so the warning is logged whenever the
            // data folder already exists.
            if (configFile.getParentFile().mkdirs()) {
                Bukkit.getLogger().info("The config-file " + configName + " was created successfully.");
            } else {
                Bukkit.getLogger().warning("The creation of config-file " + configName + " failed.");
            }
            // Passing true lets the bundled copy overwrite any file at that path.
            Main.getInstance().saveResource(configName, true);
        }
        // Loading happens after the copy so the copied contents are what get read.
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public File getConfigFile() {
        return configFile;
    }
}
