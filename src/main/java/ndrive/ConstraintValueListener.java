/*
 * Listener a ConstraintStateTracker can hold that takes each new state through onValueChanged.
 * Constraint trackers only follow the state, so an enabled-flag change is not of interest to them.
 */
package ndrive;

public interface ConstraintValueListener<T> extends StateListener<T> {
    void onValueChanged(T value);

    @Override
    default void onStateChanged(T state) {
        onValueChanged(state);
    }

    @Override
    default void onEnabledChanged(boolean enabled) {
    }
}
