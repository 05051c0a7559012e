/*
 * Holds the state of a suspended ContextHandler.handle call across resumptions. invokeSuspend
 * stores the result it is resumed with, sets the sign bit of label, and calls handle again,
 * passing this object.
 */
package ndrive;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation12 extends SuspendContinuation14 {
    public ContextHandler owner;
    public Context context;
    public Object result;
    public int label;
    public final ContextHandler handler;

    public SuspendContinuation12(ContextHandler contextHandler, Continuation continuation) {
        super(continuation);
        this.handler = contextHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
