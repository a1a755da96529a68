// Stand-in for the Spigot 1.16.5 server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class JavaPlugin {

    private File dataFolder;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void setDataFolder(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public void saveResource(String path, boolean replace) {
        // Missing folders are not created here, unlike Bukkit, which makes them.
        File target = new File(dataFolder, path);
        if (target.exists() && !replace) {
            return;
        }
        try (InputStream resource = getClass().getClassLoader().getResourceAsStream(path)) {
            Files.copy(resource, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
