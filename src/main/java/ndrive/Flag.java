/*
 * A named feature flag with a default value, as the ads and measurement code define them. No
 * flag service is reachable from the app, so get() gives the default value.
 */
package ndrive;

public class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> Flag<T> create(String key, T defaultValue) {
        return new Flag<>(key, defaultValue);
    }

    public T get() {
        return defaultValue;
    }

    /** The same value as get. */
    public T getValue() {
        return get();
    }
}
