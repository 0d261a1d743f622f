// Stand-in for Minecraft's HolderGetter.
package net.minecraft.core;

/**
 * No lookup methods here, unlike Minecraft's HolderGetter.
 */
public interface HolderGetter<T>
{
}
