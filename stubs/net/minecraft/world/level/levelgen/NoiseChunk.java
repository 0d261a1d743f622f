// Stand-in for Minecraft's NoiseChunk.
package net.minecraft.world.level.levelgen;

/**
 * An interface here, so a lambda can stand in; Minecraft's NoiseChunk is a class.
 */
public interface NoiseChunk
{
	int m_198256_(int x, int z);
}
