// Stand-in for Minecraft's HolderOwner.
package net.minecraft.core;

/**
 * Empty here; Minecraft's HolderOwner has a serialization check.
 */
public interface HolderOwner<T>
{
}
