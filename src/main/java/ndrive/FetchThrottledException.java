/*
 * Signals a throttled fetch, with a default message or one supplied by the caller.
 */
package ndrive;

public final class FetchThrottledException extends DataException {
    public FetchThrottledException() {
        super("Fetch was throttled.");
    }

    public FetchThrottledException(String message) {
        super(message);
    }
}
