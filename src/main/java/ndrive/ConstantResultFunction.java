/*
 * Unary function, created with arity 1 in the superclass, that casts its argument to ResultValue
 * and always returns UnitValue.UNIT. A shared INSTANCE is provided.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

/**
 * Function that ignores its argument and always returns {@link UnitValue#UNIT}.
 */
public final class ConstantResultFunction extends Lambda implements UnaryFunction {
    public static final ConstantResultFunction INSTANCE = new ConstantResultFunction();

    public ConstantResultFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ResultValue result = (ResultValue) o;
        return UnitValue.UNIT;
    }
}
