// Stand-in for the Spigot 1.16.5 server.
package net.minecraft.server.v1_16_R3;

public class ChatComponentText {

    final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }
}
