/*
 * Outcome of a load as a search screen shows it: Data and Success carry the loaded value (possibly null),
 * Done says the load finished (MultiKindDispatcher's onResult and SwitchFunction read it).
 */
package ndrive;

public abstract class LoadResult<T> {
    private final T value;

    LoadResult(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    /** getValue under the name the empty-list check (SwitchFunction kind 10) reads a Success by. */
    public final T getData() {
        return value;
    }

    public static final class Data<T> extends LoadResult<T> {
        public Data(T value) {
            super(value);
        }
    }

    /** A load that succeeded with its value. */
    public static final class Success<T> extends LoadResult<T> {
        public Success(T value) {
            super(value);
        }
    }

    public static final class Done<T> extends LoadResult<T> {
        public Done(T value) {
            super(value);
        }
    }
}
