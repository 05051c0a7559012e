/*
 * States a node starts in. INITIAL takes a value and does nothing with it, until setState
 * replaces it.
 */
package ndrive;

public final class NodeStates {
    public static final Function1Adapter<Object, Object> INITIAL = value -> UnitValue.UNIT;

    private NodeStates() {
    }
}
