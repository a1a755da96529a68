/*
 * On join, brings the player's membership in each group in line with their permissions, then later
 * applies the tab-list formatting of every group they belong to.
 */
package de.privilia.tabchatprefix.eventhandler;

import de.privilia.tabchatprefix.main.Main;
import de.privilia.tabchatprefix.util.TabUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinHandler implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        Main.getInstance().getPlayerGroups().forEach(playerGroup -> {
            if (player.hasPermission(playerGroup.getPermission())) {
                // The check keeps each name in a member list at most once.
                if (!playerGroup.getMemberNames().contains(player.getName())) {
                    playerGroup.getMemberNames().add(player.getName());
                }
            } else {
                // Drops a membership kept from an earlier join once the permission is gone.
                playerGroup.getMemberNames().remove(player.getName());
            }
        });

        // Apply the tab formatting 20 ticks after the join
        Bukkit.getServer().getScheduler().runTaskLater(Main.getInstance(), () -> {
            // Runs on the main thread after the delay; at the normal 20 ticks per second that is
            // one second.
            Main.getInstance().getPlayerGroups().forEach(playerGroup -> {
                if (playerGroup.getMemberNames().contains(player.getName())) {
                    // Each matching group calls setTab in ascending priority order, so the last
                    // one, with the highest priority value, stays mapped for the player.
                    TabUtil.setTab(player, playerGroup.getTabPrefix(), playerGroup.getTabSuffix(), playerGroup.getTabColour(), playerGroup.getPriority());
                }
            });
        }, 20L);
    }
}
