// Stand-in for Minecraft's Entity: placed by the host in a level at a block.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private Level level;
    private BlockPos pos;

    public void place(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public BlockPos m_20183_() {
        return pos;
    }

    public BlockPos m_20097_() {
        return new BlockPos(pos.x(), pos.y() - 1, pos.z());
    }

    public Level m_9236_() {
        return level;
    }
}
