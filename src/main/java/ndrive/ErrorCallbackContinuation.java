package ndrive;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorCallbackContinuation extends AritySuspendLambda implements TriFunction {

    public Throwable error;

    public final UnaryFunction handler;

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable failure = (Throwable) throwable;
        Continuation next = (Continuation) continuation;
        ErrorCallbackContinuation lambda = new ErrorCallbackContinuation(this.handler, next);
        lambda.error = failure;
        UnitValue unit = UnitValue.UNIT;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        Throwable failure = this.error;
        if ((Boolean)this.handler.invoke(failure)) {
            ErrorReporter.INSTANCE.recordFailure(failure);
        } else {
            ErrorReporter.INSTANCE.handleUncaught(failure);
        }

        return UnitValue.UNIT;
    }

    public ErrorCallbackContinuation(UnaryFunction handler, Continuation continuation) {
        super(3, continuation);
        this.handler = handler;
    }
}
