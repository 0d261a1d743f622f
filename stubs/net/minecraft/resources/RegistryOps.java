// Stand-in for Minecraft's RegistryOps.
package net.minecraft.resources;

import com.mojang.serialization.Lifecycle;

import java.util.Optional;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderOwner;
import net.minecraft.core.Registry;

/**
 * Only the nested lookup types here; Minecraft's RegistryOps is also a DynamicOps.
 */
public class RegistryOps
{
	public interface RegistryInfoLookup
	{
		<T> Optional<RegistryInfo<T>> m_254838_(ResourceKey<? extends Registry<? extends T>> registryKey);
	}

	public record RegistryInfo<T>(HolderOwner<T> owner, HolderGetter<T> getter, Lifecycle elementsLifecycle)
	{
	}
}
