// Stand-in for the Spigot 1.16.5 server.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

import net.minecraft.server.v1_16_R3.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    private final String name;
    private final Collection<String> permissions;
    private final EntityPlayer handle = new EntityPlayer();

    public CraftPlayer(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        // Derived from the name, not the account as in Bukkit.
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean hasPermission(String permission) {
        // No defaults or op rights, unlike Bukkit.
        return permissions.contains(permission);
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
