// An example doing Forge's part: loads the mod and fires its events at one pillager outpost.
import com.velnonex.pillager_redux.PillagerControl;
import com.velnonex.pillager_redux.PillagerRedux;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ExampleHost {
    public static void main(String[] args) {
        // Forge creates the mod's class to load it
        new PillagerRedux();
        ServerLevel level = new ServerLevel();
        level.m_215010_().starts.add(new StructureStart(BuiltinStructures.f_209845_, new BlockPos(0, 60, 0),
                new BlockPos(31, 90, 31)));
        BlockPos inside = new BlockPos(8, 64, 8);
        Raider raider = new Raider();
        raider.place(level, inside);
        join(raider);
        BlockState fire = new BlockState(new BaseFireBlock());
        // Forge delivers these events through its event bus; here each handler is called directly.
        PillagerControl.onBlockPlaced(new BlockEvent.EntityPlaceEvent(level, inside, fire));
        join(raider);
    }

    private static void join(Raider raider) {
        EntityJoinLevelEvent event = new EntityJoinLevelEvent(raider, raider.m_9236_());
        PillagerControl.onEntityJoin(event);
        System.out.println("Raider kept out of the outpost: " + event.isCanceled());
    }
}
