// Stand-in for Minecraft's StructureStart: a structure, from its lowest block to its highest.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

public record StructureStart(Object kind, BlockPos low, BlockPos high) {
    public static final StructureStart f_73561_ = new StructureStart(null, null, null);

    public boolean m_73603_() {
        // Only the shared empty start is invalid here; Minecraft's version checks for pieces
        // instead.
        return this != f_73561_;
    }

    public ChunkPos m_163625_() {
        return new ChunkPos(low);
    }

    public boolean holds(BlockPos pos) {
        return low.x() <= pos.x() && pos.x() <= high.x() && low.y() <= pos.y() && pos.y() <= high.y()
                && low.z() <= pos.z() && pos.z() <= high.z();
    }
}
