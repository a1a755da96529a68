// Stand-in for the Spigot 1.16.5 server.
package net.minecraft.server.v1_16_R3;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {

    private final Map<String, ScoreboardTeam> teams = new HashMap<>();

    public ScoreboardTeam getTeam(String name) {
        return teams.get(name);
    }

    /**
     * A taken name is overwritten here; Minecraft throws instead.
     */
    public ScoreboardTeam createTeam(String name) {
        ScoreboardTeam team = new ScoreboardTeam(name);
        teams.put(name, team);
        return team;
    }

    public void removeTeam(ScoreboardTeam team) {
        teams.remove(team.name);
    }
}
