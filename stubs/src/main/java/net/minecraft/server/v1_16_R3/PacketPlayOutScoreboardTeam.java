// Stand-in for the Spigot 1.16.5 server.
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutScoreboardTeam {

    private final String text;

    public PacketPlayOutScoreboardTeam(ScoreboardTeam team, int mode) {
        // Any mode but 0 reads remove; real packets also update teams.
        text = (mode == 0 ? "create" : "remove") + " team " + team.name + " prefix '" + team.prefix.text + "' suffix '"
                + team.suffix.text + "' colour " + team.color + " players " + team.playerNameSet;
    }

    @Override
    public String toString() {
        return text;
    }
}
