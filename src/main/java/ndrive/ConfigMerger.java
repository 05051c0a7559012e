/*
 * Merges two state snapshots field by field, for use as a reducer.
 */
package ndrive;

public final class ConfigMerger implements Combiner {
    public static final ConfigMerger INSTANCE = new ConfigMerger();

    // Values set in the update win; missing ones fall back to the previous state.
    @Override
    public final Object combine(Object previous, Object update) {
        // Both arguments must be StateSnapshot, or the casts throw ClassCastException.
        StateSnapshot lhs = (StateSnapshot) previous;
        StateSnapshot rhs = (StateSnapshot) update;
        int defaultValue = StateDefaults.defaultValue;
        Boolean bool = rhs.enabled;
        // For example, an update with enabled null and mode set keeps the previous enabled value
        // and takes the new mode.
        return new StateSnapshot(bool == null ? lhs.enabled : bool, rhs.mode == null ? lhs.mode : rhs.mode, rhs.status == null ? lhs.status : rhs.status, rhs.viewState == null ? lhs.viewState : rhs.viewState);
    }

    /** The merged state: each field may be null, meaning it is not set in an update. */
    public static final class StateSnapshot {
        public final Boolean enabled;
        public final Object mode;
        public final Object status;
        public final Object viewState;

        public StateSnapshot(Boolean enabled, Object mode, Object status, Object viewState) {
            this.enabled = enabled;
            this.mode = mode;
            this.status = status;
            this.viewState = viewState;
        }
    }

    /** The stability marker of the state class (0, as the compiler writes it for such classes). */
    public static final class StateDefaults {
        public static final int defaultValue = 0;
    }
}
