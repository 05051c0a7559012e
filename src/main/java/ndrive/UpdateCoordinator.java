/*
 * Coordinates update requests: events carries the coordinator's update events.
 */
package ndrive;

public class UpdateCoordinator {
    public final Observable2 events;

    public UpdateCoordinator(Observable2 events) {
        this.events = events;
    }
}
