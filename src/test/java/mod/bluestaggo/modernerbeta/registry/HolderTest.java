/*
 * Pins down how ExtendedHolder matches identifiers and other holders, that DefferedDirectHolder
 * loads lazily and has no key, and that BootstrapDataContextInfoLookup hands out the bootstrap
 * context's getter with a stable lifecycle.
 */
package mod.bluestaggo.modernerbeta.registry;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Lifecycle;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import mod.bluestaggo.modernerbeta.util.BootstrapDataContextInfoLookup;
import mod.bluestaggo.modernerbeta.util.ExtendedIdentifier;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class HolderTest
{
	private static final ResourceLocation BETA = new ResourceLocation("modernerbeta", "beta");
	private static final ResourceKey<String> KEY = new ResourceKey<>(BETA, BETA);

	@Test
	void keyedExtendedHolderMatchesBaseThenExtOrWeakness() {
		Holder<String> base = new Holder.Reference<>(KEY, "beta");
		ExtendedHolder<String> holder = new ExtendedHolder<>(base, "a", false);
		// A match needs the same base location plus either equal ext strings or weakness on either
		// side. Ext b fails against a strong a, yet passes when the query or the holder is weak.
		assertTrue(holder.is(new ExtendedIdentifier(BETA, "a", false)));
		assertFalse(holder.is(new ExtendedIdentifier(BETA, "b", false)));
		assertTrue(holder.is(new ExtendedIdentifier(BETA, "b", true)));
		assertTrue(new ExtendedHolder<>(base, "b", true).is(new ExtendedIdentifier(BETA, "a", false)));
		// Weakness never overrides the base location: alpha does not match beta.
		assertFalse(holder.is(new ExtendedIdentifier(new ResourceLocation("modernerbeta", "alpha"), "a", true)));
		// A null ext on the holder is expected to equal an empty ext.
		assertTrue(new ExtendedHolder<>(base, null, false).is(new ExtendedIdentifier(BETA, "", false)));
		// withExt replaces the ext, and the result reports weak as false even though the source
		// was weak.
		assertEquals(new ExtendedIdentifier(BETA, "b", false), new ExtendedHolder<>(base, "a", true).withExt("b").extendedId());
	}

	@Test
	void deferredHolderLoadsOnceOnFirstReadAndHasNoKey() {
		AtomicInteger calls = new AtomicInteger();
		DefferedDirectHolder<String> deferred = DefferedDirectHolder.of(() -> "v" + calls.incrementAndGet());
		// The supplier has not run at creation.
		assertEquals(0, calls.get());
		assertEquals("v1", deferred.m_203334_());
		// The holder unwraps to its right side, the direct value. The second read reuses the first
		// load, so the count stays at 1.
		assertEquals("v1", deferred.m_203439_().right().orElseThrow());
		assertEquals(1, calls.get());

		ExtendedHolder<String> holder = new ExtendedHolder<>(deferred);
		// A holder without a resource key has no extended id, so asking for one throws.
		assertThrows(NoSuchElementException.class, holder::extendedId);
		assertTrue(holder.is(new ExtendedHolder<>(deferred, "", false)));
		// Among keyless holders only the same deferred holder matches; another one holding an
		// equal value does not.
		assertFalse(holder.is(new ExtendedHolder<>(DefferedDirectHolder.of(() -> "v1"))));
	}

	@Test
	@SuppressWarnings("unchecked")
	void bootstrapLookupGivesTheContextsGetterWithAStableLifecycle() {
		HolderGetter<String> getter = new HolderGetter<>() {};
		ResourceKey<Registry<String>> registryKey = new ResourceKey<>(BETA, BETA);
		var info = new BootstrapDataContextInfoLookup<>(new BootstapContext<>()
		{
			@Override
			public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> key) {
				// Only the exact registry key gets the getter; any other key gets null.
				return key.equals(registryKey) ? (HolderGetter<S>) getter : null;
			}
		}).m_254838_(registryKey).orElseThrow();
		assertSame(getter, info.getter());
		assertSame(Lifecycle.stable(), info.elementsLifecycle());
	}
}
