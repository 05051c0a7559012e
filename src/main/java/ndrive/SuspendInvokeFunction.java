/*
 * A two-argument suspend function that ignores its value and calls
 * LocationSyncManager.INSTANCE.startSync once. invoke builds a fresh instance for the given
 * completion, runs its body directly and returns av4.a.
 */
package ndrive;

public final class SuspendInvokeFunction extends ej4 implements xk1 {
    public SuspendInvokeFunction(li0 completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SuspendInvokeFunction function = new SuspendInvokeFunction((li0) completion);
        av4 unit = av4.a;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final li0 create(Object value, li0 completion) {
        return new SuspendInvokeFunction(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ij8.s(result);
        LocationSyncManager.INSTANCE.startSync();
        return av4.a;
    }
}
