// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T>
{
	T m_203334_();
	boolean m_203633_();
	boolean m_203373_(ResourceLocation location);
	boolean m_203565_(ResourceKey<T> key);
	boolean m_203425_(Predicate<ResourceKey<T>> predicate);
	boolean m_203656_(TagKey<T> tag);
	Stream<TagKey<T>> m_203616_();
	Either<ResourceKey<T>, T> m_203439_();
	Optional<ResourceKey<T>> m_203543_();
	Kind m_203376_();
	boolean m_203401_(HolderOwner<T> owner);

	enum Kind
	{
		REFERENCE, DIRECT
	}

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T>
	{
		public T m_203334_() { return this.value; }
		public boolean m_203633_() { return true; }
		public boolean m_203373_(ResourceLocation location) { return this.key.m_135782_().equals(location); }
		public boolean m_203565_(ResourceKey<T> key) { return this.key.equals(key); }
		public boolean m_203425_(Predicate<ResourceKey<T>> predicate) { return predicate.test(this.key); }
		/**
		 * Tags never match here, unlike Minecraft's Reference, which checks its bound tags.
		 */
		public boolean m_203656_(TagKey<T> tag) { return false; }
		public Stream<TagKey<T>> m_203616_() { return Stream.empty(); }
		public Either<ResourceKey<T>, T> m_203439_() { return Either.left(this.key); }
		public Optional<ResourceKey<T>> m_203543_() { return Optional.of(this.key); }
		public Kind m_203376_() { return Kind.REFERENCE; }
		/**
		 * Accepts any owner, whereas Minecraft's Reference checks the owner against its own.
		 */
		public boolean m_203401_(HolderOwner<T> owner) { return true; }
	}
}
