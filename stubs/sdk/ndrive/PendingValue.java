/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * A value still being produced (what AdLoader.create hands back): a future with listeners.
 */
package ndrive;

public interface PendingValue<T> extends ExecutableFuture<T> {
}
