/*
 * Continuation that saves the resumed result in L$0 and then re-enters AdPresenter.run with
 * itself, so run can continue from the point stored in label.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaContinuation extends SuspendContinuation14 {
    public ScopedRunner L$1;
    public Object L$0;
    public CoroutineScope state;
    public int label;
    public final ScopedRunner scope;

    public SuspendLambdaContinuation(ScopedRunner adPresenter, Continuation supplier) {
        super(supplier);
        this.scope = adPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the top bit of label before re-entering run; the lower bits still hold the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.scope.run(null, this);
    }
}
