// Stand-in for Minecraft's class of this name: prints the message line above the hotbar.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public void m_93063_(Component message, boolean animateColor) {
        // animateColor is ignored here.
        System.out.println("[HUD] " + message.getString());
    }
}
