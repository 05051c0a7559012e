/*
 * Suspending blocks built from Java. onDispatcher gives a block that runs the given one on the
 * given context and suspends until it ends (kotlinx withContext).
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendBlocks {
    private SuspendBlocks() {
    }

    public static <T> Function2<CoroutineScope, Continuation<? super T>, Object> onDispatcher(
            CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return (scope, continuation) -> BuildersKt.withContext(context, block, continuation);
    }
}
