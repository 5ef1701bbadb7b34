// Stand-in for Minecraft's Raider.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.LivingEntity;

public class Raider extends LivingEntity {
}
