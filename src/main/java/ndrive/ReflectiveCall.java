/*
 * Produces a value by invoking the stored Method on the target with the stored class as its single
 * argument. toString reports that class's name.
 */
package ndrive;

import java.lang.reflect.Method;

public final class ReflectiveCall extends SettingsSerializer {
    public ReflectiveCall(Method method, Object obj, Class cls) {
        this.method = method;
        this.target = obj;
        this.returnType = cls;
    }

    @Override
    public final Object getValue() {
        try {
            return this.method.invoke(this.target, new Object[]{this.returnType});
        } catch (Throwable th) {
            // invoke wraps anything the method throws in an InvocationTargetException, so that
            // wrapper is what callers receive, undeclared.
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.returnType.getName();
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    public final Method method;
    public final Class returnType;
    public final Object target;
}
