/*
 * Status event: the search feature's components have been switched on.
 */
package ndrive;

public final class StartedEvent {
    public static final StartedEvent INSTANCE = new StartedEvent();

    private StartedEvent() {
    }
}
