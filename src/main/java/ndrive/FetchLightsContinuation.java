/*
 * Holds the resume state of a suspended fetchLights call on a TrafficNotifier: the last result, a
 * step label and the owning notifier.
 */
package ndrive;

import kotlin.coroutines.Continuation;

// guess: the base named SuspendContinuation here is the continuation base SuspendContinuation14 (ndrive/SuspendContinuation is a SessionLauncher frame)
public final class FetchLightsContinuation extends SuspendContinuation14 {
    public Object result;
    public int label;
    public final TrafficNotifier owner;

    public FetchLightsContinuation(TrafficNotifier owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this same object re-enters fetchLights with the
        // stored result; the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLights(0, this);
    }
}
