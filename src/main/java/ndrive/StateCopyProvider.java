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

    /** The state this provider copies: four values, each a builder field of the same name. */
    public static final class StateSnapshot {
        public final Object firstValue;
        public final Object secondValue;
        public final Object thirdValue;
        public final Object fourthValue;

        public StateSnapshot(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
        }

        /** Mutable copy of a state's values. */
        public static final class Builder {
            public Object firstValue;
            public Object secondValue;
            public Object thirdValue;
            public Object fourthValue;
        }
    }
}
