/*
 * The suspend block ActionHandler kind 4 runs on the IO dispatcher when the user signs out: it
 * closes the open screen through the context's OpenScreenTask.Opener (when the context is one) and
 * returns Unit without suspending. guess: nothing in the code names the opener.
 */
package ndrive;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseScreenTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;

    public CloseScreenTask(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (context instanceof OpenScreenTask.Opener) {
            ((OpenScreenTask.Opener) context).closeScreen();
        }
        return Unit.INSTANCE;
    }
}
