package com.velnonex.pillager_redux;

import net.minecraftforge.fml.common.Mod;

/**
 * Created by Forge to load the mod; PillagerControl registers its own handlers.
 */
@Mod("pillager_redux")
public class PillagerRedux {
}
