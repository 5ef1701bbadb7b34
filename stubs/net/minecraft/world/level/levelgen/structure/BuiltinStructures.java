// Stand-in for Minecraft's BuiltinStructures.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.ResourceKey;

public class BuiltinStructures {
    public static final ResourceKey f_209845_ = new ResourceKey();
}
