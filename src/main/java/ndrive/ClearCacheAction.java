/*
 * Suspend lambda that clears the repository's cache. invoke makes a fresh instance bound to the
 * given continuation and runs its body, which first rethrows any failure carried in the input
 * through throwOnFailure, then returns whatever cache.clear returns.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class ClearCacheAction extends AritySuspendLambda implements UnaryFunction {
    public final DataRepository repository;

    @Override
    public final Object invokeSuspend(Object x) {
        ResultHelpers.throwOnFailure(x);
        return this.repository.cache.clear();
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ClearCacheAction(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ClearCacheAction)this.create((Continuation)p1)).invokeSuspend(UnitValue.UNIT);
    }

    public ClearCacheAction(DataRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }
}
