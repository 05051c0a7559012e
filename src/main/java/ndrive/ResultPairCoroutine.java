/*
 * A two-argument suspend lambda that, when resumed, asks the owner's source, as an
 * ApplicationEventFactory, for a boot-started event and a border-node event built from the same
 * request, and returns both as a list. invoke builds a fresh copy through create and runs it at
 * once with the unit value.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class ResultPairCoroutine extends AritySuspendLambda implements SuspendFunction2<Object, Object, Object> {
    public final SortedListLoader owner;
    public final DocState request;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelpers.throwOnFailure(obj);
        return Lists.ofArray(new Globe[]{this.owner.source.createBootStartedEvent(this.request), this.owner.source.createBorderNodeEvent(this.request)});
    }

    public ResultPairCoroutine(SortedListLoader owner, DocState request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultPairCoroutine(this.owner, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ParamsProvider but create ignores it, so every run uses
        // the captured owner and request.
        return ((ResultPairCoroutine) create((ParamsProvider) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT);
    }
}
