// Stand-in for Minecraft's class of this name: what the player looks at.
package net.minecraft.world.phys;

public class HitResult {
}
