/*
 * The wrong-way-driver state LocationMessageTracker works out for one server message: whether this
 * device is the wrong-way driver, one is ahead, or neither, plus the distance in meters to the
 * reported point (0 while no location is known).
 */
package ndrive;

public final class WrongWayStatus {
    public enum State { NoWWD, WWDInFront, IAmWWD }

    public State state;
    public float distance;

    public WrongWayStatus(State state) {
        this.state = state;
    }
}
