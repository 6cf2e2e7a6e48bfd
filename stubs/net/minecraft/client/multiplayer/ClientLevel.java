// Stand-in for Minecraft's class of this name: a level with a dimension, day time, difficulty and blocks.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final ResourceKey<Level> dimension;
    private final long dayTime;
    private final ClientLevelData levelData;
    private final Difficulty difficulty;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public ClientLevel(ResourceKey<Level> dimension, long dayTime, boolean hardcore, Difficulty difficulty) {
        this.dimension = dimension;
        this.dayTime = dayTime;
        this.levelData = new ClientLevelData(hardcore);
        this.difficulty = difficulty;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public BlockState m_8055_(BlockPos pos) {
        // Returns null where nothing was put, whereas the game gives air.
        return blocks.get(pos);
    }

    /** Day is the first half of each 24000-tick day. */
    public boolean m_46461_() {
        // The game decides day by sky darkness and dimension instead; here 37000 gives 13000,
        // which is night.
        return dayTime % 24000L < 12000L;
    }

    public long m_46468_() {
        return dayTime;
    }

    public ClientLevelData m_6106_() {
        return levelData;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public static class ClientLevelData {
        private final boolean hardcore;

        public ClientLevelData(boolean hardcore) {
            this.hardcore = hardcore;
        }

        public boolean m_5466_() {
            return hardcore;
        }
    }
}
