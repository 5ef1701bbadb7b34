package com.velnonex.pillager_redux;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/**
 * Finds the pillager outpost that holds a block, and keeps each outpost's state in memory while the
 * server runs.
 */
public class OutpostControl {
    /**
     * Keyed by the chunk an outpost starts in, so every block of one outpost shares one entry.
     * Nothing here removes entries, and they live only in memory, so all state is lost when the
     * server stops.
     */
    private static final Map<ChunkPos, Outpost> outposts = new HashMap<>();

    // The pillager outpost that holds the block, or no structure
    private static StructureStart findOutpost(ServerLevel level, BlockPos pos) {
        return level.m_215010_().m_220488_(pos, BuiltinStructures.f_209845_);
    }

    public static boolean isInsideOutpostArea(ServerLevel level, BlockPos pos) {
        return findOutpost(level, pos).m_73603_();
    }

    public static boolean isInsideOutpost(ServerLevel level, BlockPos pos) {
        return isInsideOutpostArea(level, pos);
    }

    // The chunk the outpost starts in, or null where there is none
    public static ChunkPos getOutpostChunk(ServerLevel level, BlockPos pos) {
        StructureStart start = findOutpost(level, pos);
        return start.m_73603_() ? start.m_163625_() : null;
    }

    // Check if the placed block is fire inside an outpost
    public static boolean isOutpostBurning(ServerLevel level, BlockPos pos, BlockState state) {
        // Subclasses of BaseFireBlock match too. The block type is checked first, so the structure
        // lookup runs only for fire.
        return state.m_60734_() instanceof BaseFireBlock && isInsideOutpostArea(level, pos);
    }

    // The outpost that starts in the chunk, created on first use
    private static Outpost getOutpost(ChunkPos chunkPos) {
        // Reads create entries as well, so asking about any chunk adds it to the map even if
        // nothing was burnt or killed there.
        return outposts.computeIfAbsent(chunkPos, pos -> new Outpost(false, pos, pos.toString(), 0, 0));
    }

    public static void markOutpostBurnt(ServerLevel level, ChunkPos chunkPos) {
        getOutpost(chunkPos).setDestroyed(true);
    }

    public static boolean isOutpostBurnt(ServerLevel level, ChunkPos chunkPos) {
        return getOutpost(chunkPos).isDestroyed();
    }

    public static void addOutpostKill(ServerLevel level, ChunkPos chunkPos) {
        Outpost outpost = getOutpost(chunkPos);
        outpost.setKillCount(outpost.getKillCount() + 1);
    }

    public static int getOutpostKillCounts(ServerLevel level, ChunkPos chunkPos) {
        return getOutpost(chunkPos).getKillCount();
    }
}
