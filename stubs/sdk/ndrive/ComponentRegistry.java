/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * Resolves a component key to a builder of request components.
 */
package ndrive;

public interface ComponentRegistry<R> {
    Builder<R> resolve(ComponentKey key);

    interface Builder<R> {
        R build();
    }
}
