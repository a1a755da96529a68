// Stand-in for the Spigot 1.16.5 server.
package net.minecraft.server.v1_16_R3;

public class EntityPlayer {

    public final PlayerConnection playerConnection = new PlayerConnection();
}
