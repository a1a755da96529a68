/*
 * Builds one scoreboard team per player on a shared scoreboard and sends each online player's team
 * to everyone, so the tab list shows a prefix, suffix and name colour. Team names start with a
 * priority code so teams sort by priority. The teams map links each player to their current team,
 * and every call re-sends all tracked teams.
 */
package de.privilia.tabchatprefix.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.server.v1_16_R3.ChatComponentText;
import net.minecraft.server.v1_16_R3.EnumChatFormat;
import net.minecraft.server.v1_16_R3.PacketPlayOutScoreboardTeam;
import net.minecraft.server.v1_16_R3.Scoreboard;
import net.minecraft.server.v1_16_R3.ScoreboardTeam;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TabUtil {

    /**
     * Created here and used only to hold teams from which packets are built.
     */
    private static final Scoreboard scoreboard = new Scoreboard();
    /**
     * Player UUID to that player's latest team name; it is the only record of which team belongs
     * to whom.
     */
    private static final HashMap<UUID, String> teams = new HashMap<>();

    public static void setTab(Player player, String prefix, String suffix, EnumChatFormat colour, int priority) {
        // A two-letter priority code plus characters 1 to 5 of the UUID, e.g. priority 0 and UUID
        // "3f2a91c0-…" give "zzf2a91"; an out-of-range priority yields "null" as the code.
        String teamName = getPriorityString(priority) + player.getUniqueId().toString().substring(1, 6);
        // The old team is removed so the name can be created again with the new settings.
        if (scoreboard.getTeam(teamName) != null) {
            scoreboard.removeTeam(scoreboard.getTeam(teamName));
        }

        ScoreboardTeam team = scoreboard.createTeam(teamName);
        team.setPrefix(new ChatComponentText(prefix));
        team.setSuffix(new ChatComponentText(suffix));
        team.setColor(colour);
        teams.put(player.getUniqueId(), teamName);

        // Re-sends every tracked player's team to all players, so someone who just joined also
        // receives the teams that already exist.
        Bukkit.getServer().getOnlinePlayers().forEach(onlinePlayer -> {
            // Online players that setTab has not handled yet have no team and are skipped.
            if (!teams.containsKey(onlinePlayer.getUniqueId())) {
                return;
            }
            if (!scoreboard.getTeam(teams.get(onlinePlayer.getUniqueId())).getPlayerNameSet().contains(onlinePlayer.getName())) {
                scoreboard.getTeam(teams.get(onlinePlayer.getUniqueId())).getPlayerNameSet().add(onlinePlayer.getName());
            }
            // Mode 1 removes and mode 0 creates the team on the client, so sending both replaces
            // any copy the client already has.
            PacketPlayOutScoreboardTeam removeTeam = new PacketPlayOutScoreboardTeam(scoreboard.getTeam(teams.get(onlinePlayer.getUniqueId())), 1);
            PacketPlayOutScoreboardTeam addTeam = new PacketPlayOutScoreboardTeam(scoreboard.getTeam(teams.get(onlinePlayer.getUniqueId())), 0);

            Bukkit.getServer().getOnlinePlayers().forEach(players -> {
                ((CraftPlayer) players).getHandle().playerConnection.sendPacket(removeTeam);
                ((CraftPlayer) players).getHandle().playerConnection.sendPacket(addTeam);
            });
        });
    }

    // Maps a priority (0-675) to a two-letter prefix, "zz" for 0 down to "aa" for 675, so teams sort by priority
    private static String getPriorityString(int priority) {
        if (!(priority < 0 || priority > 675)) {
            ArrayList<String> priorityStrings = new ArrayList<>();
            // Builds the 676 codes "aa" to "zz" in order, then reverses them, so priority 1 gives
            // "zy" and 26 gives "yz".
            for (char firstPriorityChar = 'a'; firstPriorityChar <= 'z'; firstPriorityChar++) {
                for (char secondPriorityChar = 'a'; secondPriorityChar <= 'z'; secondPriorityChar++) {
                    priorityStrings.add(Character.toString(firstPriorityChar) + secondPriorityChar);
                }
            }
            Collections.reverse(priorityStrings);
            return priorityStrings.get(priority);
        }
        // Any priority outside 0 to 675 gives null.
        return null;
    }
}
