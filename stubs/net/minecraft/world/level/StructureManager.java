// Stand-in for Minecraft's StructureManager.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    public final List<StructureStart> starts = new ArrayList<>();

    public StructureStart m_220488_(BlockPos pos, Object kind) {
        return starts.stream().filter(start -> start.kind() == kind && start.holds(pos)).findFirst()
                .orElse(StructureStart.f_73561_);
    }
}
