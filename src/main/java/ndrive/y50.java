/*
 * A kotlinx.coroutines CancellableContinuation under the short names ResponseContinuationCallback
 * calls: E reports whether it was cancelled, B resumes it with a value and a handler that runs if
 * the coroutine is cancelled before the value is taken.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public interface y50<T> extends CancellableContinuation<T> {
    default boolean E() {
        return isCancelled();
    }

    default void B(T value, Function1<? super Throwable, Unit> onCancellation) {
        resume(value, onCancellation);
    }
}
