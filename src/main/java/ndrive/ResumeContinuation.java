/*
 * Holds fields for a CoroutineStepper: invokeSuspend stores the incoming result, ORs
 * Integer.MIN_VALUE into label so that only the sign bit changes and the lower 31 bits are kept,
 * then calls stepper.intercept with null, null and this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import android.content.Context;

public final class ResumeContinuation extends SuspendContinuation14 {
    public Object resultValue;
    public Context context;
    public Object result;
    public int label;
    public final CoroutineStepper stepper;

    public ResumeContinuation(CoroutineStepper $receiver, Continuation $completion) {
        super($completion);
        this.stepper = $receiver;
    }

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.stepper.intercept(null, null, this);
    }
}
