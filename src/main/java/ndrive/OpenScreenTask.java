/*
 * The suspend block ActionHandler kind 4 runs on the IO dispatcher when the user signs in: it opens
 * the given screen with its menu entries and their action. It does not suspend: the screen is
 * handed to the context's screen opener (OpenScreenTask.Opener) when the context is one, and Unit
 * is returned. guess: nothing in the code names the opener.
 */
package ndrive;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenScreenTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final ScreenType screen;
    public final List<?> entries;
    public final Object action;

    public OpenScreenTask(Context context, ScreenType screen, List<?> entries, Object action, Continuation<?> completion) {
        this.context = context;
        this.screen = screen;
        this.entries = entries;
        this.action = action;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (context instanceof Opener) {
            ((Opener) context).openScreen(screen, entries, action);
        }
        return Unit.INSTANCE;
    }

    /** Opens and closes screens (a context that hosts them). */
    public interface Opener {
        void openScreen(ScreenType screen, List<?> entries, Object action);

        void closeScreen();
    }
}
