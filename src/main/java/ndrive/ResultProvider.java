/*
 * Runs a supplied Provider and returns its value, typed by the provider's result type.
 */
package ndrive;

public interface ResultProvider {
    <T> T fetch(Provider<T> fetcher);

    interface Provider<T> {
        T provide();
    }
}
