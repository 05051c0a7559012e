/*
 * Single-argument function that returns TRUE exactly when its Throwable argument is a
 * SecurityException or a subclass of it; null gives FALSE.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class SecurityExceptionPredicate extends Lambda implements UnaryFunction {
    public static final SecurityExceptionPredicate INSTANCE = new SecurityExceptionPredicate();

    public SecurityExceptionPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf((Throwable) obj instanceof SecurityException);
    }
}
