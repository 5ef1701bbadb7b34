/*
 * Drives PillagerControl's handlers directly with stubbed events and checks when an outpost counts
 * as destroyed, judged by whether a raider's join event is canceled. Each test object gets its own
 * outpost chunk, with a raider and a player inside it.
 */
package com.velnonex.pillager_redux;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.Test;

// Each test has an outpost in a chunk of its own, as outposts are kept across tests
public class PillagerControlTest {
    private static int outposts;
    /**
     * The first test object gets x = 16, so its outpost spans blocks 16 to 31 and starts in chunk
     * (1, 0); the next gets x = 32.
     */
    private final int x = 16 * ++outposts;
    private final ServerLevel level = new ServerLevel();
    private final BlockPos inside = new BlockPos(x + 8, 64, 8);
    private final Raider raider = new Raider();
    private final LivingEntity player = new LivingEntity();

    {
        raider.place(level, inside);
        player.place(level, inside);
        level.m_215010_().starts.add(new StructureStart(BuiltinStructures.f_209845_, new BlockPos(x, 60, 0),
                new BlockPos(x + 15, 90, 15)));
    }

    private void place(BlockPos pos, Block block) {
        PillagerControl.onBlockPlaced(new BlockEvent.EntityPlaceEvent(level, pos, new BlockState(block)));
    }

    /**
     * Every death reports the same raider inside the outpost as the victim; only the killer
     * changes.
     */
    private void kill(LivingEntity killer, int times) {
        for (int i = 0; i < times; i++) {
            PillagerControl.onEntityKilled(new LivingDeathEvent(raider, new DamageSource(killer)));
        }
    }

    private boolean keptOut(LivingEntity mob) {
        EntityJoinLevelEvent event = new EntityJoinLevelEvent(mob, level);
        PillagerControl.onEntityJoin(event);
        return event.isCanceled();
    }

    @Test
    public void fireInsideOutpostKeepsOnlyItsRaidersOut() {
        place(inside, new Block());
        // Height 95 is above the box's top of 90, so this fire is outside the outpost and must not
        // destroy it.
        place(new BlockPos(x + 8, 95, 8), new BaseFireBlock());
        assertFalse(keptOut(raider));
        // The same fire in a plain Level rather than a ServerLevel must be handled without
        // failing.
        PillagerControl.onBlockPlaced(
                new BlockEvent.EntityPlaceEvent(new Level(), inside, new BlockState(new BaseFireBlock())));
        place(inside, new BaseFireBlock());
        assertTrue(keptOut(raider));
        assertFalse(keptOut(player));
    }

    @Test
    public void enoughKillsByLivingKillersDestroyOutpost() {
        // A death with no killer must not count; if it did, the nine kills below would already
        // reach 10.
        kill(null, 1);
        kill(player, Config.maxPillagerKills - 1);
        assertFalse(keptOut(raider));
        kill(player, 1);
        assertTrue(keptOut(raider));
    }

    @Test
    public void settingsTurnTheirJobOff() {
        // Config fields are static and shared by every test, so the finally block restores the
        // defaults.
        Config.shouldStopSpawn = false;
        Config.maxPillagerKills = 0;
        try {
            place(inside, new BaseFireBlock());
            kill(player, 10);
            assertFalse(keptOut(raider));
        } finally {
            Config.shouldStopSpawn = true;
            Config.maxPillagerKills = 10;
        }
    }
}
