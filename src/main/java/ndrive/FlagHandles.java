/*
 * Makes FlagHandle instances.
 */
package ndrive;

public final class FlagHandles {

    /**
     * Never instantiated; only the static factory is used.
     */
    private FlagHandles() {
    }

    public static FlagHandle of(String key, boolean defaultValue) {
        return new FlagHandle(key, defaultValue);
    }
}
