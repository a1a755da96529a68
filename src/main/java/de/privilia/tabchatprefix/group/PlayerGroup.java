/*
 * Holds one configured group's tab-list and chat formatting, plus a list of member names that the
 * join handler fills and the chat and tab code read. All settings are fixed at construction; only
 * the member list changes.
 */
package de.privilia.tabchatprefix.group;

import java.util.ArrayList;

import net.minecraft.server.v1_16_R3.EnumChatFormat;

public class PlayerGroup {

    private final String groupName;
    private final String permission;
    /**
     * Sets the group's place in the sorted group list and the two-letter code that starts its tab
     * team name.
     */
    private final int priority;
    private final String tabPrefix;
    private final String tabSuffix;
    /**
     * Colour that the tab team applies to the member's name.
     */
    private final EnumChatFormat tabColour;
    private final String chatPrefix;
    private final String chatSuffix;
    /**
     * Holds player names rather than UUIDs; it starts empty and changes only through the list
     * returned by getMemberNames.
     */
    private final ArrayList<String> memberNames = new ArrayList<>();

    public PlayerGroup(String groupName, String permission, int priority, String tabPrefix, String tabSuffix, EnumChatFormat tabColour, String chatPrefix, String chatSuffix) {
        this.groupName = groupName;
        this.permission = permission;
        this.priority = priority;
        this.tabPrefix = tabPrefix;
        this.tabSuffix = tabSuffix;
        this.tabColour = tabColour;
        this.chatPrefix = chatPrefix;
        this.chatSuffix = chatSuffix;
    }

    public String getChatPrefix() {
        return chatPrefix;
    }

    public String getChatSuffix() {
        return chatSuffix;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPermission() {
        return permission;
    }

    public int getPriority() {
        return priority;
    }

    public String getTabPrefix() {
        return tabPrefix;
    }

    public String getTabSuffix() {
        return tabSuffix;
    }

    public EnumChatFormat getTabColour() {
        return tabColour;
    }

    /**
     * Returns the live list, so add and remove by callers change this group's membership directly.
     */
    public ArrayList<String> getMemberNames() {
        return memberNames;
    }
}
