// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

/**
 * Public constructor and field equality here, while Minecraft creates keys through factories that
 * intern them.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location)
{
	public ResourceLocation m_135782_() {
		return this.location;
	}
}
