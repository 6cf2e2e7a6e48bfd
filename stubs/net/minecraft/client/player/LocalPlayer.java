// Stand-in for Minecraft's class of this name: a named player with health, max health, position and a held item.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    private final String name;
    private final float health, maxHealth;
    private final double x, y, z;
    private final ItemStack mainHand;

    public LocalPlayer(String name, float health, float maxHealth, double x, double y, double z, ItemStack mainHand) {
        this.name = name;
        this.health = health;
        this.maxHealth = maxHealth;
        this.x = x;
        this.y = y;
        this.z = z;
        this.mainHand = mainHand;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    /** Shows a message to the player: in chat, or on the action bar when actionBar is true. */
    public void m_5661_(Component message, boolean actionBar) {
        // Prints a tagged line to standard output instead of showing the message in the game.
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
