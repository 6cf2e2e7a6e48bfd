// Stand-in for Minecraft's class of this name (a type only).
package net.minecraft.client.gui.screens;

public class Screen {
}
