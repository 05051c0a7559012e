/*
 * Coroutine contexts handed to RxBridge: NONE is the empty context (EmptyCoroutineContext), so the
 * bridged block runs on RxJava's default dispatcher unless it switches itself.
 */
package ndrive;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextElements {
    public static final CoroutineContext NONE = EmptyCoroutineContext.INSTANCE;

    private ContextElements() {
    }
}
