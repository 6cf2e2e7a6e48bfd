// Stand-in for Minecraft's class of this name: what the player looks at.
package net.minecraft.world.phys;

public abstract class HitResult {
    /**
     * There is no ENTITY kind here, unlike the game.
     */
    public enum Type { MISS, BLOCK }

    public abstract Type m_6662_();
}
