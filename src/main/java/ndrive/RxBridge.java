/*
 * Runs a suspending block as an RxJava Completable (kotlinx-coroutines-rx3 rxCompletable): the
 * block starts on subscription in the given context, and disposing cancels it.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx3.RxCompletableKt;

public final class RxBridge {
    private RxBridge() {
    }

    public static Completable toResult(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                                       CoroutineContext context) {
        return RxCompletableKt.rxCompletable(context, block);
    }
}
