package com.velnonex.pillager_redux;

import net.minecraft.world.level.ChunkPos;

/**
 * Holds one outpost's state keyed by its chunk position. Every field except destroyed, strength
 * and kill count is fixed at construction.
 */
public class Outpost {
    private boolean isDestroyed;
    private ChunkPos chunkPos;
    private String UID;
    private int garrisonStrength;
    /**
     * Compared by callers against the configured kill limit to decide when the outpost counts as
     * destroyed.
     */
    private int killCount; // Number of pillagers killed in the outpost

    /**
     * Class constructor for the Outpost object
     *
     * @param destroyed If the outpost was burnt down
     * @param pos       The chunk position of the outpost
     * @param id        ID of the outpost
     * @param strength  The garrison strength of the outpost
     * @param killCount Number of pillagers killed in the outpost
     */
    public Outpost(boolean destroyed, ChunkPos pos, String id, int strength, int killCount) {
        isDestroyed = destroyed;
        chunkPos = pos;
        UID = id;
        garrisonStrength = strength;
        this.killCount = killCount;
    }

    public void setDestroyed(boolean destroyed) {
        isDestroyed = destroyed;
    }

    public void setGarrisonStrength(int strength) {
        garrisonStrength = strength;
    }

    public String getUID() {
        return UID;
    }

    public int getGarrisonStrength() {
        return garrisonStrength;
    }

    public ChunkPos getChunkPos() {
        return chunkPos;
    }

    public boolean isDestroyed() {
        return isDestroyed;
    }

    // Get the number of pillagers killed in the outpost
    public int getKillCount() {
        return killCount;
    }

    // Set the number of pillagers killed in the outpost
    public int setKillCount(int killCount) {
        this.killCount = killCount;
        return killCount;
    }
}
