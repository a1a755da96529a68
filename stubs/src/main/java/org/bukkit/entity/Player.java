// Stand-in for the Spigot 1.16.5 server.
package org.bukkit.entity;

import java.util.UUID;

public interface Player {

    String getName();

    UUID getUniqueId();

    boolean hasPermission(String permission);
}
