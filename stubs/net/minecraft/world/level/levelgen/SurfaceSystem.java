// Stand-in for Minecraft's SurfaceSystem.
package net.minecraft.world.level.levelgen;

/**
 * No arguments here; Minecraft's SurfaceSystem needs random state, default block and sea level.
 */
public class SurfaceSystem
{
}
