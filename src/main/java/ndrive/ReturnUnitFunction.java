/*
 * Single-argument function that ignores its Registration and always returns UnitValue.UNIT. The
 * shared INSTANCE avoids creating new objects.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class ReturnUnitFunction extends Lambda<UnitValue>
        implements UnaryFunction<Registration, UnitValue> {

    /**
     * Single instance of this function.
     */
    public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

    public ReturnUnitFunction() {
        super(1);
    }

    @Override
    public final UnitValue invoke(Registration register) {
        return UnitValue.UNIT;
    }
}
