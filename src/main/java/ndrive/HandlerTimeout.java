/*
 * A TimeoutController that runs its timeout action on a Handler: MultiDispatcher kind 5 reads the
 * handler and the action. Only those members; start/cancel/release stay with the implementation.
 */
package ndrive;

import android.os.Handler;

public abstract class HandlerTimeout implements TimeoutController {
    public final Handler handler;
    public final ZeroArgFunction timeoutAction;

    protected HandlerTimeout(Handler handler, ZeroArgFunction timeoutAction) {
        this.handler = handler;
        this.timeoutAction = timeoutAction;
    }
}
