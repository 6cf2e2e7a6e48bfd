// Stand-in for Minecraft's class of this name (a type only).
package net.minecraft.world.level.block;

public class Block {
}
