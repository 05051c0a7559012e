/*
 * Applies a function to a value that may be null: a null value gives null without calling it.
 */
package ndrive;

import kotlin.jvm.functions.Function1;

public final class NullSafe {
    private NullSafe() {
    }

    public static <T, R> R call(T value, Function1<? super T, ? extends R> function) {
        return value == null ? null : function.invoke(value);
    }
}
