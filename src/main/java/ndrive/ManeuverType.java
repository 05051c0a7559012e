/*
 * The kind of a route maneuver, named after the instruction strings the map engine sends in
 * route updates ("route_instruction", "instruction"), which callers turn into a constant with
 * valueOf. The order is the one MiscUtils.getManeuverIcon keys on by ordinal; roundabout
 * maneuvers carry a turn number, and the checkpoint arrivals may carry a checkpoint.
 */
package ndrive;

public enum ManeuverType {
    CONTINUE(false, false),
    GO_STRAIGHT(false, false),
    TURN_RIGHT(false, false),
    TURN_LEFT(false, false),
    KEEP_RIGHT(false, false),
    KEEP_LEFT(false, false),
    SHARP_RIGHT(false, false),
    SHARP_LEFT(false, false),
    TURN_BACK_LEFT(false, false),
    U_TURN_LEFT(false, false),
    TURN_BACK_RIGHT(false, false),
    U_TURN_RIGHT(false, false),
    BIFURCATION_RIGHT(false, false),
    BIFURCATION_LEFT(false, false),
    ROUNDABOUT_RIGHT_STRAIGHT(true, false),
    ROUNDABOUT_RIGHT_SOFT_RIGHT(true, false),
    ROUNDABOUT_RIGHT_RIGHT(true, false),
    ROUNDABOUT_RIGHT_SHARP_RIGHT(true, false),
    ROUNDABOUT_RIGHT_SOFT_LEFT(true, false),
    ROUNDABOUT_RIGHT_LEFT(true, false),
    ROUNDABOUT_RIGHT_SHARP_LEFT(true, false),
    ROUNDABOUT_RIGHT_TURN_BACK(true, false),
    ROUNDABOUT_LEFT_STRAIGHT(true, false),
    ROUNDABOUT_LEFT_SOFT_RIGHT(true, false),
    ROUNDABOUT_LEFT_RIGHT(true, false),
    ROUNDABOUT_LEFT_SHARP_RIGHT(true, false),
    ROUNDABOUT_LEFT_SOFT_LEFT(true, false),
    ROUNDABOUT_LEFT_LEFT(true, false),
    ROUNDABOUT_LEFT_SHARP_LEFT(true, false),
    ROUNDABOUT_LEFT_TURN_BACK(true, false),
    FOLLOW_ROAD(false, false),
    MOTORWAY_CONTINUE(false, false),
    MOTORWAY_KEEP_RIGHT(false, false),
    MOTORWAY_KEEP_LEFT(false, false),
    MOTORWAY_BIFURCATION_RIGHT(false, false),
    MOTORWAY_BIFURCATION_LEFT(false, false),
    MOTORWAY_ENTRY_LEFT(false, false),
    MOTORWAY_ENTRY_RIGHT(false, false),
    FERRY_ENTRY(false, false),
    ENTRY_LEFT(false, false),
    ENTRY_RIGHT(false, false),
    ROUNDABOUT_RIGHT(true, false),
    ROUNDABOUT_LEFT(true, false),
    MOTORWAY_EXIT_RIGHT(false, false),
    MOTORWAY_EXIT_LEFT(false, false),
    FERRY_EXIT(false, false),
    EXIT_RIGHT(false, false),
    EXIT_LEFT(false, false),
    ROUNDABOUT_RIGHT_EXIT(true, false),
    ROUNDABOUT_LEFT_EXIT(true, false),
    DESTINATION(false, false),
    DESTINATION_LEFT(false, false),
    DESTINATION_RIGHT(false, false),
    DESTINATION_AHEAD(false, false),
    CHECKPOINT(false, true),
    CHECKPOINT_LEFT(false, true),
    CHECKPOINT_RIGHT(false, true),
    CHECKPOINT_AHEAD(false, true);

    public static final Companion COMPANION = new Companion();

    /** True for roundabout maneuvers, whose turn number says which exit to take. */
    public final boolean roundabout;

    /** True for the arrivals at an intermediate stop, the only ones a checkpoint may go with. */
    public final boolean allowsCheckpoint;

    ManeuverType(boolean roundabout, boolean allowsCheckpoint) {
        this.roundabout = roundabout;
        this.allowsCheckpoint = allowsCheckpoint;
    }

    /** Holder of the static side, as the Kotlin callers name it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
