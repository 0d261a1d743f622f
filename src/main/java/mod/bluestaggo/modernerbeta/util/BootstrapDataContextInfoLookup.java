/*
 * Adapts a bootstrap context into a RegistryOps.RegistryInfoLookup, answering every registry key
 * with registry info built from the context's holder getter for that key.
 */
package mod.bluestaggo.modernerbeta.util;

import com.mojang.serialization.Lifecycle;

import java.util.Optional;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;

import org.jetbrains.annotations.NotNull;

public record BootstrapDataContextInfoLookup<C>(BootstapContext<C> context) implements RegistryOps.RegistryInfoLookup
{
	@Override
	@NotNull
	public <T> Optional<RegistryOps.RegistryInfo<T>> m_254838_(ResourceKey<? extends Registry<? extends T>> registryKey) {
		HolderGetter<T> lookup = this.context.m_255420_(registryKey);
		// The owner slot is null and the lifecycle is always stable, so the result is never empty.
		return Optional.of(new RegistryOps.RegistryInfo(null, lookup, Lifecycle.stable()));
	}
}
