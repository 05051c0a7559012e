/*
 * Java access to kotlin's Result check used by resumed coroutine bodies.
 */
package ndrive;

import kotlin.ResultKt;

public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** Rethrows the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
