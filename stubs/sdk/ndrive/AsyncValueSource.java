/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * A source that produces its value asynchronously (AdLoader): each create starts a new production.
 * (The name AsyncSource is taken by the okio timeout source, AsyncSource.kt.)
 */
package ndrive;

public interface AsyncValueSource<T> {
    PendingValue<T> create();
}
