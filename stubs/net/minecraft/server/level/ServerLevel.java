// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;

public class ServerLevel extends Level {
    private final StructureManager structures = new StructureManager();

    public StructureManager m_215010_() {
        return structures;
    }
}
