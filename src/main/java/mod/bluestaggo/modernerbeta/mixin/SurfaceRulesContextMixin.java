/*
 * Mixes into the surface-rule context so that it implements ModernBetaSurfaceContext. Accessor
 * methods expose the context's chunk provider and three of its shadowed int fields. An injection
 * at the head of getMinSurfaceLevel replaces the result whenever the owning surface system is a
 * ModernBetaSurfaceSystem with a non-null context.
 */
package mod.bluestaggo.modernerbeta.mixin;

import mod.bluestaggo.modernerbeta.api.level.chunk.ChunkProvider;
import mod.bluestaggo.modernerbeta.imixin.ModernBetaSurfaceContext;
import mod.bluestaggo.modernerbeta.imixin.ModernBetaSurfaceSystem;

import net.minecraft.world.level.levelgen.NoiseChunk;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceSystem;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SurfaceRules.Context.class)
public class SurfaceRulesContextMixin implements ModernBetaSurfaceContext
{
	@Shadow @Final private SurfaceSystem f_189535_;
	@Shadow @Final private NoiseChunk f_189541_;
	@Shadow private int f_189546_;
	@Shadow private int f_189547_;
	@Shadow private int f_189548_;
	@Shadow private int f_189557_;
	@Shadow private int f_189560_;

	@Override
	public ChunkProvider modernerBeta$getChunkProvider() {
		// Yields null when the surface system is not a ModernBetaSurfaceSystem, so callers must
		// handle a null provider.
		return this.f_189535_ instanceof ModernBetaSurfaceSystem mbSurfaceSystem ?
				mbSurfaceSystem.modernerBeta$getContext() : null;
	}

	@Override
	public int modernerBeta$getBlockY() {
		return this.f_189557_;
	}

	@Override
	public int modernerBeta$getStoneDepthAbove() {
		return this.f_189560_;
	}

	@Override
	public int modernerBeta$getSurfaceDepth() {
		return this.f_189548_;
	}

	@Inject(method = "getMinSurfaceLevel", at = @At("HEAD"), cancellable = true)
	private void usePreciseSurfaceLevel(CallbackInfoReturnable<Integer> cir) {
		if (this.f_189535_ instanceof ModernBetaSurfaceSystem mbSurfaceSystem) {
			// Make vanilla work as a fallback if not using Modern Beta generation
			if (mbSurfaceSystem.modernerBeta$getContext() == null) {
				return;
			}

			// The height comes from m_198256_ at the shadowed column coordinates; f_189548_ is
			// added and 8 subtracted, so a height of 64 with f_189548_ of 3 gives 59. Setting the
			// return value cancels the original method body.
			int blockHeight = this.f_189541_.m_198256_(this.f_189546_, this.f_189547_);
			cir.setReturnValue(blockHeight + this.f_189548_ - 8);
		}
	}
}
