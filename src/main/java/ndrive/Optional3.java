/*
 * Immutable holder of one value, handed out as a Provider4. of rejects null. fromNullable returns
 * the shared absent holder for null, so every empty holder is the same object and its get returns
 * null.
 */
package ndrive;

import java.util.Objects;

public final class Optional3<T> implements LazyValue<T>, Provider4<T> {
    public static final Optional3<Object> absent = new Optional3<>(null);
    public final T value;

    public Optional3(T t) {
        this.value = t;
    }

    public static <T> Provider4<T> of(T t) {
        Objects.requireNonNull(t, "instance cannot be null");
        return new Optional3<>(t);
    }

    public static <T> Provider4<T> fromNullable(T t) {
        if (t == null) {
            // The unchecked cast works for any T because the shared instance holds null.
            return (Provider4<T>) absent;
        }
        return new Optional3<>(t);
    }

    @Override
    public final T get() {
        return this.value;
    }
}
