/*
 * Watches whether a service is ready; TaggedOperations reads its LOG marker (unused value).
 */
package ndrive;

public final class ReadyMonitor {
    public static final int LOG = 0;

    private ReadyMonitor() {
    }
}
