/*
 * Base of the value keys that are known by a name (CacheKey is one).
 */
package ndrive;

public abstract class KeyBase {
    // guess: getName() is the only member a key overrides or a caller uses
    public abstract String getName();
}
