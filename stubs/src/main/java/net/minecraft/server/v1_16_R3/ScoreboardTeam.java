// Stand-in for the Spigot 1.16.5 server.
package net.minecraft.server.v1_16_R3;

import java.util.Collection;
import java.util.LinkedHashSet;

public class ScoreboardTeam {

    final String name;
    final Collection<String> playerNameSet = new LinkedHashSet<>();
    /**
     * Null until set, where Minecraft starts with empty text and colour RESET.
     */
    ChatComponentText prefix;
    ChatComponentText suffix;
    EnumChatFormat color;

    ScoreboardTeam(String name) {
        this.name = name;
    }

    public void setPrefix(ChatComponentText prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(ChatComponentText suffix) {
        this.suffix = suffix;
    }

    public void setColor(EnumChatFormat color) {
        this.color = color;
    }

    public Collection<String> getPlayerNameSet() {
        return playerNameSet;
    }
}
