/*
 * Singleton one-argument function that ignores its Throwable argument and always returns
 * UnitValue.UNIT; a non-Throwable argument fails the cast.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class IgnoreThrowableFunction extends Lambda implements UnaryFunction {
    public static final IgnoreThrowableFunction instance = new IgnoreThrowableFunction();

    public IgnoreThrowableFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        return UnitValue.UNIT;
    }
}
