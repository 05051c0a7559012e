/*
 * Hands out a new StateSnapshot.Builder on every get call, filled from the fixed initialState, so
 * reassigning a builder's fields never alters initialState or the builders from later calls.
 */
package ndrive;

public final class StateCopyProvider implements Provider4 {

    public final StateSnapshot initialState;

    public StateCopyProvider(StateSnapshot initialState) {
        this.initialState = initialState;
    }

    /** Returns a new builder holding a copy of the initial state's values. */
    @Override
    public final Object get() {
        StateSnapshot state = initialState;
        StateSnapshot.Builder builder = new StateSnapshot.Builder();
        builder.firstValue = state.firstValue;
        builder.secondValue = state.secondValue;
        builder.fourthValue = state.fourthValue;
        builder.thirdValue = state.thirdValue;
        return builder;
    }
}
