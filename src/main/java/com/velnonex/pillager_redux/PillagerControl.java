package com.velnonex.pillager_redux;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus under the mod id, so these static handlers run without manual
 * registration.
 */
@Mod.EventBusSubscriber(modid = "pillager_redux")
public class PillagerControl {

    // Destroy Outpost when their banner is burnt
    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // Retrieve config settings
        if (Config.shouldStopSpawn && event.getLevel() instanceof ServerLevel) {
            // Declare variables to make things more readable
            ServerLevel level = (ServerLevel) event.getLevel(); // Retrieve the level of the event
            // Taken from the placement event, so burning is detected only when a block such as
            // fire is placed, not when it spreads on its own.
            BlockPos pos = event.getPos();   // Block position of the event
            BlockState state = event.getPlacedBlock(); // Retrieve the block state

            // Check if the outpost is being burnt
            if (OutpostControl.isOutpostBurning(level, pos, state)) {
                // Get the start position of the outpost
                ChunkPos chunkPos = OutpostControl.getOutpostChunk(level, pos);
                // Mark the outpost as destroyed
                OutpostControl.markOutpostBurnt(level, chunkPos);
            }
        }
    }

    // Stop pillagers from spawning in outposts that are destroyed
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // Declare variables to make things more readable
        Level current = event.getLevel(); // Retrieve the level of the event
        // Outpost lookups need a ServerLevel; client-side joins are ignored so the cast below
        // cannot fail.
        if (current instanceof ServerLevel) { // Ensure that the event is serverside
            Entity mob = event.getEntity(); // Retrieve the mob that was spawned
            // Uses the mob's own block position, so a raider spawning just outside the outpost
            // area is never blocked.
            BlockPos mobSpawnBlock = mob.m_20183_(); // Retrieve the block position of the mob
            ServerLevel level = (ServerLevel) current;

            // Check if the mob is a raider inside an outpost area
            if (mob instanceof Raider && OutpostControl.isInsideOutpostArea(level, mobSpawnBlock)) {
                // Retrieve the outpost's chunk
                ChunkPos chunkPos = OutpostControl.getOutpostChunk(level, mobSpawnBlock);
                // Ensure that the chunk is not null and check if the outpost is destroyed
                if (chunkPos != null && OutpostControl.isOutpostBurnt(level, chunkPos)) {
                    // Prevent the spawning of the mob
                    if (event.isCancelable()) { // Ensure the event can be canceled
                        // Cancelling stops the raider from joining the level, so a burnt outpost
                        // keeps spawning no new pillagers.
                        event.setCanceled(true);
                    }
                }
            }
        }
    }

    // Destroy Outpost when enough of their pillagers are killed
    @SubscribeEvent
    public static void onEntityKilled(LivingDeathEvent event) {
        // Declare variables
        Level current = event.getEntity().m_9236_();

        // Check if the feature is enabled and the event is serverside
        if (Config.maxPillagerKills > 0 && current instanceof ServerLevel) {
            // A limit of zero or less turns kill counting off entirely, so no outpost is ever
            // destroyed by kills.
            ServerLevel level = (ServerLevel) current;
            LivingEntity victim = event.getEntity();
            // The causing entity must be living, so deaths with no attacker or from a
            // projectile-less environment, such as falling or lava, never count.
            Entity killer = event.getSource().m_7639_();
            // Uses the block under the mob so a raider killed while standing on the outpost floor
            // is counted inside it.
            BlockPos mobDeathBlock = victim.m_20097_(); // Retrieve the block position under the mob

            // Check if the mob is a raider and the killer is a player/mob
            if (victim instanceof Raider &&
                    OutpostControl.isInsideOutpost(level, mobDeathBlock) &&
                    killer instanceof LivingEntity) {
                // Get the start position of the outpost
                ChunkPos chunkPos = OutpostControl.getOutpostChunk(level, mobDeathBlock);

                // Add the kill to the outpost
                OutpostControl.addOutpostKill(level, chunkPos);

                // Check if enough pillagers have been killed in the outpost
                if (OutpostControl.getOutpostKillCounts(level, chunkPos) >= Config.maxPillagerKills) {
                    // Mark the outpost as destroyed
                    OutpostControl.markOutpostBurnt(level, chunkPos);
                }
            }
        }
    }
}
