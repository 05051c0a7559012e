/*
 * A shared function object that ignores its argument and always returns UnitValue.UNIT.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements UnaryFunction {

    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public final Object invoke(final Object componentState) {
        // The cast still runs, so an argument that is not a ComponentState throws
        // ClassCastException instead of being ignored.
        final ComponentState state = (ComponentState) componentState;
        return UnitValue.UNIT;
    }
}
