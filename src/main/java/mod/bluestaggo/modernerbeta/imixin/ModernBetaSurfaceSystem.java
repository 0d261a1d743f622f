package mod.bluestaggo.modernerbeta.imixin;

import mod.bluestaggo.modernerbeta.api.level.chunk.ChunkProvider;

/**
 * A surface system that holds the chunk provider of Modern Beta generation.
 */
public interface ModernBetaSurfaceSystem
{
	/**
	 * In SurfaceSystemMixin this gives the last value set, or null.
	 */
	ChunkProvider modernerBeta$getContext();

	void modernerBeta$setContext(ChunkProvider chunkProvider);
}
