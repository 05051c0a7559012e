/*
 * Whether support (the help center) can be reached; TaggedOperations' default combine is true only
 * for an enabled flag with an Available state.
 */
package ndrive;

public abstract class SupportState {
    private SupportState() {
    }

    public static final class Available extends SupportState {
    }

    public static final class Unavailable extends SupportState {
    }
}
