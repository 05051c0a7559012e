/*
 * Status event: the search feature's components have been switched off.
 */
package ndrive;

public final class StoppedEvent {
    public static final StoppedEvent INSTANCE = new StoppedEvent();

    private StoppedEvent() {
    }
}
