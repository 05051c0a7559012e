/*
 * The stored description of one piece of background work as the constraint trackers see it: the
 * work's id and the constraints (network, battery, storage, content triggers) it waits on.
 */
package ndrive;

public final class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
