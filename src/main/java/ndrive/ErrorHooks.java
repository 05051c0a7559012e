/*
 * Global hooks of the stream layer. onError takes an error that can no longer be delivered to a
 * subscriber and hands it to RxJava's global error handler (which, with no handler set, prints it
 * and passes it to the thread's uncaught exception handler). onScheduledAction lets a hook wrap
 * each action before a scheduler queues it; no hook is installed, so the action is returned as
 * it is.
 */
package ndrive;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static Action2 onScheduledAction(Action2 action) {
        return action;
    }
}
