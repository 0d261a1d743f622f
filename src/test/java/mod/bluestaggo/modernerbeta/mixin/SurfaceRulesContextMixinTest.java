/*
 * Checks that a surface rules context keeps the game's rounded minimum surface level until its
 * surface system holds a chunk provider, and then switches to a precise one.
 */
package mod.bluestaggo.modernerbeta.mixin;

import static org.junit.jupiter.api.Assertions.*;

import host.MixinHost;

import mod.bluestaggo.modernerbeta.api.level.chunk.ChunkProvider;
import mod.bluestaggo.modernerbeta.imixin.ModernBetaSurfaceContext;
import mod.bluestaggo.modernerbeta.imixin.ModernBetaSurfaceSystem;

import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceSystem;

import org.junit.jupiter.api.Test;

class SurfaceRulesContextMixinTest
{
	@Test
	void preciseSurfaceLevelOnlyWhileAChunkProviderIsSet() {
		MixinHost.boot();
		SurfaceSystem surfaceSystem = new SurfaceSystem();
		SurfaceRules.Context context = new SurfaceRules.Context(surfaceSystem, (x, z) -> 64 + x);
		context.setPosition(13, 70, 4, 3, 1);
		// Context is final and does not implement the interface at compile time, so the cast goes
		// through Object; it succeeds only once the mixin has been applied.
		ModernBetaSurfaceContext rules = (ModernBetaSurfaceContext) (Object) context;
		// With no provider, x and z are masked down to multiples of 16: 13 & ~15 is 0, so 64 + 0 +
		// 3 - 8 = 59.
		assertEquals(64 + 3 - 8, context.getMinSurfaceLevel());
		assertNull(rules.modernerBeta$getChunkProvider());
		ChunkProvider chunkProvider = new ChunkProvider();
		((ModernBetaSurfaceSystem) surfaceSystem).modernerBeta$setContext(chunkProvider);
		// With a provider, the unrounded x counts: 64 + 13 + 3 - 8 = 72.
		assertEquals(64 + 13 + 3 - 8, context.getMinSurfaceLevel());
		assertSame(chunkProvider, rules.modernerBeta$getChunkProvider());
		assertEquals(70, rules.modernerBeta$getBlockY());
		// setPosition takes surface depth before stone depth above, so the 3 and the 1 appear here
		// in reverse order.
		assertEquals(1, rules.modernerBeta$getStoneDepthAbove());
		assertEquals(3, rules.modernerBeta$getSurfaceDepth());
	}
}
