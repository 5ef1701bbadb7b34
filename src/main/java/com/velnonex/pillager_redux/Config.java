package com.velnonex.pillager_redux;

/**
 * The mod's settings, read by PillagerControl while the server runs.
 */
public class Config {
    // Burning an outpost destroys it
    public static boolean shouldStopSpawn = true;
    // Kills that destroy an outpost; zero or less turns kill counting off
    public static int maxPillagerKills = 10;
}
