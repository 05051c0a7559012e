package ndrive;

import kotlin.jvm.internal.Lambda;

public final class CatchingInvoker extends Lambda implements ZeroArgFunction {
    public final ZeroArgFunction block;
    public final UnaryFunction onFailure;

    public CatchingInvoker(ZeroArgFunction block, UnaryFunction onFailure) {
        super(0);
        this.block = block;
        this.onFailure = onFailure;
    }

    @Override // ndrive.ZeroArgFunction
    public final Object invoke() {
        Object result;
        ZeroArgFunction block = this.block;
        try {
            result = block.invoke();
        } catch (Throwable th) {
            result = new Outcome.Failure(th);
        }
        UnaryFunction onFailure = this.onFailure;
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            onFailure.invoke(error);
        }
        return UnitValue.UNIT;
    }
}
