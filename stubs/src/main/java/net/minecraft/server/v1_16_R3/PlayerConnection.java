// Stand-in for the Spigot 1.16.5 server.
package net.minecraft.server.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

    public final List<PacketPlayOutScoreboardTeam> sentPackets = new ArrayList<>();

    /**
     * Records packets instead of sending them.
     */
    public void sendPacket(PacketPlayOutScoreboardTeam packet) {
        sentPackets.add(packet);
    }
}
