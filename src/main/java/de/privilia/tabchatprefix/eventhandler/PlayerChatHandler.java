/*
 * Rewrites the format of every chat message from the groups that list the sender among their
 * members.
 */
package de.privilia.tabchatprefix.eventhandler;

import de.privilia.tabchatprefix.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatHandler implements Listener {

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        // Groups arrive sorted by ascending priority and each match overwrites the format, so the
        // last matching group wins.
        Main.getInstance().getPlayerGroups().forEach(playerGroup -> {
            if (playerGroup.getMemberNames().contains(player.getName())) {
                // In Bukkit's format, %1$s is the sender's display name and %2$s the message.
                event.setFormat(playerGroup.getChatPrefix() + "%1$s" + playerGroup.getChatSuffix() + "%2$s");
            }
        });
    }
}
