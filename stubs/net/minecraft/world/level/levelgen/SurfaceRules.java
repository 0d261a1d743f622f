// Stand-in for Minecraft's SurfaceRules.
package net.minecraft.world.level.levelgen;

public class SurfaceRules
{
	public static final class Context
	{
		private final SurfaceSystem f_189535_;
		private final NoiseChunk f_189541_;
		private int f_189546_;
		private int f_189547_;
		private int f_189548_;
		private int f_189557_;
		private int f_189560_;

		public Context(SurfaceSystem surfaceSystem, NoiseChunk noiseChunk) {
			this.f_189535_ = surfaceSystem;
			this.f_189541_ = noiseChunk;
		}

		public void setPosition(int x, int y, int z, int surfaceDepth, int stoneDepthAbove) {
			this.f_189546_ = x;
			this.f_189557_ = y;
			this.f_189547_ = z;
			this.f_189548_ = surfaceDepth;
			this.f_189560_ = stoneDepthAbove;
		}

		public int getMinSurfaceLevel() {
			// Reads one sample at x and z rounded down to 16 and recomputes it on every call,
			// while Minecraft's Context caches the value between position updates.
			return this.f_189541_.m_198256_(this.f_189546_ & ~15, this.f_189547_ & ~15) + this.f_189548_ - 8;
		}
	}
}
