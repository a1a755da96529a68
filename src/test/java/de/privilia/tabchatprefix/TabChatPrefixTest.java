/*
 * Drives the plugin end to end on the stub server: enable() starts the main class named in
 * plugin.yml with a data folder inside a fresh temporary directory, join and chat fire events at
 * its listeners, and tick() advances the scheduler. Each test gets its own Server, which its
 * constructor also registers with Bukkit.
 */
package de.privilia.tabchatprefix;

import de.privilia.tabchatprefix.group.PlayerGroup;
import de.privilia.tabchatprefix.main.Main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;

public class TabChatPrefixTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private final Server server = new Server();

    /**
     * Each call builds a new plugin instance on the same temporary folder, so a later call sees
     * files an earlier one wrote.
     */
    private Main enable() throws ReflectiveOperationException {
        return (Main) server.enablePlugin(getClass().getClassLoader(), plugins.getRoot());
    }

    private static List<String> groupNames(Main main) {
        return main.getPlayerGroups().stream().map(PlayerGroup::getGroupName).collect(Collectors.toList());
    }

    @Test
    public void enableSavesDefaultConfigOrReadsExistingOne() throws Exception {
        assertEquals(Arrays.asList("default", "admin"), groupNames(enable()));

        // Overwriting the config written by the first enable and enabling again shows an existing
        // file is read, and the last check shows it is left unchanged.
        Path config = plugins.getRoot().toPath().resolve("TabChatPrefix/prefix.yml");
        List<String> own = Arrays.asList("groups:", "  vip:", "    priority: 5", "    tab:", "      colour: GOLD");
        Files.write(config, own);
        assertEquals(Collections.singletonList("vip"), groupNames(enable()));
        assertEquals(own, Files.readAllLines(config));
    }

    @Test
    public void joinSetsTabTeamOfGroupTwentyTicksLater() throws Exception {
        Main main = enable();
        CraftPlayer bob = new CraftPlayer("Bob", Collections.emptyList());
        CraftPlayer alice = new CraftPlayer("Alice", Collections.singletonList("tabchatprefix.default"));
        server.join(bob);
        server.join(alice);
        // Alice joins twice, and the member check below still expects her only once.
        server.join(alice);
        // The join work waits 20 ticks, so nothing is sent after 19 and the 20th tick sends it.
        for (int tick = 0; tick < 19; tick++) {
            server.getScheduler().tick();
        }
        assertEquals("[]", alice.getHandle().playerConnection.sentPackets.toString());
        server.getScheduler().tick();

        // The team name is zz plus characters 1 to 5 of the UUID; Bob, with no group permission,
        // still receives Alice's packets.
        String team = "zz" + alice.getUniqueId().toString().substring(1, 6) + " prefix '§7Player §8| ' suffix '' colour GRAY players [Alice]";
        String expected = "[remove team " + team + ", create team " + team + "]";
        assertEquals(expected, alice.getHandle().playerConnection.sentPackets.subList(0, 2).toString());
        assertEquals(expected, bob.getHandle().playerConnection.sentPackets.subList(0, 2).toString());
        assertEquals(Collections.singletonList("Alice"), main.getPlayerGroups().get(0).getMemberNames());

        // Twenty ticks after Carol joins, her first two packets are Alice's remove and create.
        CraftPlayer carol = new CraftPlayer("Carol", Collections.singletonList("tabchatprefix.admin"));
        server.join(carol);
        for (int tick = 0; tick < 20; tick++) {
            server.getScheduler().tick();
        }
        assertEquals(expected, carol.getHandle().playerConnection.sentPackets.subList(0, 2).toString());

        // Rejoining without the permission removes Alice from the default group at once, before
        // any tick.
        server.join(new CraftPlayer("Alice", Collections.emptyList()));
        assertEquals(Collections.emptyList(), main.getPlayerGroups().get(0).getMemberNames());
    }

    @Test
    public void chatGetsPrefixAndSuffixOfHighestGroup() throws Exception {
        enable();
        CraftPlayer alice = new CraftPlayer("Alice", Arrays.asList("tabchatprefix.default", "tabchatprefix.admin"));
        CraftPlayer bob = new CraftPlayer("Bob", Collections.emptyList());
        server.join(alice);
        server.join(bob);
        // Alice holds both permissions and gets the admin format, while Bob keeps the stock
        // format.
        assertEquals("§4Admin §8| §cAlice§8: §fHello", server.chat(alice, "Hello"));
        assertEquals("<Bob> Hi", server.chat(bob, "Hi"));
    }
}
