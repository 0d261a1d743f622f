package mod.bluestaggo.modernerbeta.imixin;

import mod.bluestaggo.modernerbeta.api.level.chunk.ChunkProvider;

/**
 * What the surface rule context gives Modern Beta surface rules.
 */
public interface ModernBetaSurfaceContext
{
	/**
	 * Null while the surface system holds no chunk provider.
	 */
	ChunkProvider modernerBeta$getChunkProvider();

	int modernerBeta$getBlockY();

	int modernerBeta$getStoneDepthAbove();

	int modernerBeta$getSurfaceDepth();
}
