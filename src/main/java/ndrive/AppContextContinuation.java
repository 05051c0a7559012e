/*
 * Continuation for ContextBinder.attach. It keeps the resumed result, the label, a helper binder
 * and the application context between steps.
 */
package ndrive;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class AppContextContinuation extends SuspendContinuation14
{
    public Object result;
    public int label;
    public ContextBinder helper;
    public final ContextBinder owner;
    public Context appContext;

    public AppContextContinuation(final ContextBinder owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // Calls attach again with a null first argument, relying on this continuation's saved
        // state.
        return this.owner.attach(null, this);
    }
}
