// Stand-in for Minecraft's class of this name (a type only).
package net.minecraft.world.item;

public class Item {
}
