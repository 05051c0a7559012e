/*
 * A value that may be absent, for streams and fields that cannot hold null: OptionalPresent holds
 * a value, OptionalAbsent holds none.
 */
package ndrive;

import java.util.Objects;

public abstract class Optional2<T> {

    public static <T> Optional2<T> of(T value) {
        return new OptionalPresent<>(Objects.requireNonNull(value));
    }

    // Present when value is not null, otherwise absent.
    public static <T> Optional2<T> ofNullable(T value) {
        return value == null ? absent() : new OptionalPresent<>(value);
    }

    public static <T> Optional2<T> absent() {
        return (Optional2<T>) OptionalAbsent.INSTANCE;
    }

    public abstract boolean isPresent();

    // The value; fails with IllegalStateException when absent.
    public abstract T get();

    // The value, or null when absent.
    public abstract T orNull();

    public final T getOrNull() { return orNull(); }
}
