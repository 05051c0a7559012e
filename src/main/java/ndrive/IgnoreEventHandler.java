/*
 * Shared single-argument function that ignores its argument and always returns UnitValue.UNIT
 * with no other effect.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class IgnoreEventHandler extends Lambda implements UnaryFunction {
    public static final IgnoreEventHandler instance = new IgnoreEventHandler();

    public IgnoreEventHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return UnitValue.UNIT;
    }
}
