/*
 * Three-argument suspend lambda with two modes chosen by caseIndex. Mode 0 holds a SendChannel
 * and offers UNIT to it. Mode 1 receives a Throwable and records it with ErrorReporter. invoke
 * never runs on its own instance: it creates a fresh lambda with the continuation and runs that,
 * so the per-call payload lives on the new object.
 */
package ndrive;

import kotlin.coroutines.Continuation;
// guess: the SignalChannel signalled on completion is the coroutines SendChannel (onCompletion { channel.offer(Unit) })
import kotlinx.coroutines.channels.SendChannel;

public final class ResultSuspendLambda extends AritySuspendLambda implements TriFunction {
    public Object payload;
    public final int caseIndex;

    public ResultSuspendLambda(SendChannel channel, Continuation completion) {
        super(3, completion);
        caseIndex = 0;
        payload = channel;
    }

    public ResultSuspendLambda(final Continuation object) {
        super(3, object);
        caseIndex = 1;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2) {
        switch (caseIndex) {
            case 0:
                Emitter flowCollector = (Emitter) object;
                Throwable throwable = (Throwable) object1;
                Continuation continuation = (Continuation) object2;
                // The emitter and throwable are ignored in this mode; only the shared channel is
                // carried over.
                return (new ResultSuspendLambda((SendChannel) payload, continuation)).invokeSuspend(UnitValue.UNIT);
            default:
                flowCollector = (Emitter) object;
                throwable = (Throwable) object1;
                continuation = (Continuation) object2;
                ResultSuspendLambda nextLambda = new ResultSuspendLambda(continuation);
                // The throwable becomes the new lambda's payload, so this instance's payload is
                // never replaced.
                nextLambda.payload = throwable;
                return nextLambda.invokeSuspend(UnitValue.UNIT);
        }
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        switch (this.caseIndex) {
            case 0:
                // throwOnFailure runs first, so the channel is signalled only when the resumed
                // result passes that check.
                CommonHelpers.throwOnFailure(object);
                ((SendChannel) payload).offer(UnitValue.UNIT);
                return UnitValue.UNIT;
            default:
                CommonHelpers.throwOnFailure(object);
                Throwable e = (Throwable) payload;
                ErrorReporter.INSTANCE.recordFailure(e);
                return UnitValue.UNIT;
        }
    }
}
