// Stand-in for Minecraft's BootstapContext.
package net.minecraft.data.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Only the lookup here; Minecraft's BootstapContext also registers entries.
 */
public interface BootstapContext<T>
{
	<S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey);
}
