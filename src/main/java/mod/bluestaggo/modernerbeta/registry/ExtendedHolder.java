/*
 * Decorates another Holder with an extra string ext and a weak flag, forwarding every Holder
 * method unchanged to the base. Two holders match, and so do a holder and an ExtendedIdentifier,
 * when their bases agree and either side is weak or the ext strings are equal. Holders built from
 * a bare base carry an empty ext and are not weak.
 */
package mod.bluestaggo.modernerbeta.registry;

import com.mojang.datafixers.util.Either;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import mod.bluestaggo.modernerbeta.util.ExtendedIdentifier;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderOwner;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record ExtendedHolder<T>(Holder<T> base, String ext, boolean weak) implements Holder<T>
{
	public ExtendedHolder(Holder<T> base) {
		this(base, "", false);
	}

	public ExtendedHolder(Holder<T> base, ExtendedIdentifier identifier) {
		this(base, identifier.ext(), identifier.weak());
	}

	public ExtendedHolder {
		Objects.requireNonNull(base);

		// Mitigate NPEs from a null ext
		ext = ext == null ? "" : ext;
	}

	public ExtendedIdentifier extendedId() {
		// Throws NoSuchElementException when the base has no key, for example a
		// DefferedDirectHolder.
		return m_203543_()
				.map(key -> new ExtendedIdentifier(key.m_135782_(), ext, weak))
				.orElseThrow();
	}

	public boolean is(ExtendedIdentifier identifier) {
		// A weak holder with ext "a" matches an identifier with the same base and ext "b". Two
		// non-weak sides with those exts do not match.
		return base.m_203373_(identifier.baseId()) &&
				(weak || identifier.weak() || ext.equals(identifier.ext()));
	}

	public boolean is(ExtendedHolder<T> holder) {
		return hasSameBase(holder.base) && (weak || holder.weak || ext.equals(holder.ext));
	}

	public ExtendedHolder<T> withExt(String ext) {
		// The copy is never weak, even when this holder is.
		return new ExtendedHolder<>(base, ext, false);
	}

	@Override
	public T m_203334_() {
		return base.m_203334_();
	}

	@Override
	public boolean m_203633_() {
		return base.m_203633_();
	}

	@Override
	public boolean m_203373_(ResourceLocation location) {
		return base.m_203373_(location);
	}

	@Override
	public boolean m_203565_(ResourceKey<T> key) {
		return base.m_203565_(key);
	}

	@Override
	public boolean m_203425_(Predicate<ResourceKey<T>> predicate) {
		return base.m_203425_(predicate);
	}

	@Override
	public boolean m_203656_(TagKey<T> tag) {
		return base.m_203656_(tag);
	}

	@Override
	public Stream<TagKey<T>> m_203616_() {
		return base.m_203616_();
	}

	@Override
	public Either<ResourceKey<T>, T> m_203439_() {
		return base.m_203439_();
	}

	@Override
	public Optional<ResourceKey<T>> m_203543_() {
		return base.m_203543_();
	}

	@Override
	public Kind m_203376_() {
		return base.m_203376_();
	}

	@Override
	public boolean m_203401_(HolderOwner<T> owner) {
		return base.m_203401_(owner);
	}

	@Override
	public String toString() {
		return m_203543_()
				.map(key -> new ExtendedIdentifier(key.m_135782_(), ext, weak).toString())
				.orElseGet(base::toString);
	}

	private boolean hasSameBase(Holder<?> holder) {
		var key = base.m_203543_();
		// Keyed bases compare by key; an unkeyed base only matches the identical instance.
		return key.isPresent() ? key.equals(holder.m_203543_()) : base == holder;
	}
}
