// Stand-in for Minecraft's BuiltinStructures.
package net.minecraft.world.level.levelgen.structure;

public class BuiltinStructures {
    public static final Object f_209845_ = new Object();
}
