/*
 * A screen that shows the statuses published on its statusUpdates relay.
 */
package ndrive;

public interface StatusFragment {
    BehaviorRelay<StatusUpdate> getStatusUpdates();
}
