// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

/**
 * Holds no registry or location here, unlike Minecraft's TagKey.
 */
public final class TagKey<T>
{
}
