/*
 * Wraps a Supplier as a direct Holder whose value is created on the first call to m_203334_ or
 * m_203439_ and then cached in a field. It reports no key, no tags and Kind.DIRECT, and it matches
 * no location, key, predicate or tag.
 */
package mod.bluestaggo.modernerbeta.registry;

import com.mojang.datafixers.util.Either;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderOwner;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class DefferedDirectHolder<T> implements Holder<T> {
    private final Supplier<T> supplier;
    private T value;

    private DefferedDirectHolder(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> DefferedDirectHolder<T> of(Supplier<T> supplier) {
        return new DefferedDirectHolder<>(supplier);
    }

    private void initIfNull() {
        // If the supplier returns null, the field stays null and the supplier is called again on
        // the next request. The supplier itself must not be null, since it is dereferenced here.
        if (this.value == null) {
            this.value = supplier.get();
        }
    }

    @Override
    public T m_203334_() {
        this.initIfNull();
        return this.value;
    }

    @Override
    public boolean m_203633_() {
        return true;
    }

    @Override
    public boolean m_203373_(ResourceLocation resourceLocation) {
        return false;
    }

    @Override
    public boolean m_203565_(ResourceKey<T> resourceKey) {
        return false;
    }

    @Override
    public boolean m_203425_(Predicate<ResourceKey<T>> predicate) {
        return false;
    }

    @Override
    public boolean m_203656_(TagKey<T> tagKey) {
        return false;
    }

    @Override
    public Stream<TagKey<T>> m_203616_() {
        return Stream.empty();
    }

    @Override
    public Either<ResourceKey<T>, T> m_203439_() {
        this.initIfNull();
        // Always the right side, because this holder exposes no key.
        return Either.right(this.value);
    }

    @Override
    public Optional<ResourceKey<T>> m_203543_() {
        return Optional.empty();
    }

    @Override
    public Kind m_203376_() {
        return Kind.DIRECT;
    }

    @Override
    public boolean m_203401_(HolderOwner<T> holderOwner) {
        // Returns true for any owner, including null.
        return true;
    }
}
