/*
 * The guidance mode taken from a navigation state's mode (CompositeFunction kind 9) and read back
 * by value() (kind 19). No caller builds either kind in the code kept; the mode is held as given.
 */
package ndrive;

public final class GuidanceMode {
    private final Object value;

    private GuidanceMode(Object value) {
        this.value = value;
    }

    public static GuidanceMode from(Object mode) {
        return new GuidanceMode(mode);
    }

    public Object value() {
        return value;
    }
}
