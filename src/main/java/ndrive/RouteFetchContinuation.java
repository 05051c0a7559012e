/*
 * Holds suspend state for RouteFetcher.resume. invokeSuspend stores the resumed value and sets the
 * sign bit of label before re-entering resume with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class RouteFetchContinuation extends SuspendContinuation14 {

    public RouteFetchContinuation(
            RouteFetcher arg,
            Continuation cont) {
        super(cont);
        this.owner = arg;
    }

    public Object result;
    public int label;
    public final RouteFetcher owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
