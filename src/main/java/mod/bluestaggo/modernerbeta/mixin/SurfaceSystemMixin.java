/*
 * Gives every SurfaceSystem its own chunk-provider slot through Mixin. Code casts the system to
 * ModernBetaSurfaceSystem to set the provider and later read it back.
 */
package mod.bluestaggo.modernerbeta.mixin;

import mod.bluestaggo.modernerbeta.api.level.chunk.ChunkProvider;
import mod.bluestaggo.modernerbeta.imixin.ModernBetaSurfaceSystem;

import net.minecraft.world.level.levelgen.SurfaceSystem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Holds the chunk provider of Modern Beta generation while it builds surfaces; null otherwise.
 */
@Mixin(SurfaceSystem.class)
public class SurfaceSystemMixin implements ModernBetaSurfaceSystem
{
	/**
	 * Null on each new surface system. Nothing here clears it, so it keeps the last value set
	 * until setContext is called again.
	 */
	@Unique private ChunkProvider modernerBeta$chunkProvider;

	@Override
	public ChunkProvider modernerBeta$getContext() {
		return this.modernerBeta$chunkProvider;
	}

	@Override
	public void modernerBeta$setContext(ChunkProvider chunkProvider) {
		this.modernerBeta$chunkProvider = chunkProvider;
	}
}
