// Stand-in for Minecraft's class of this name: a block's position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
