/*
 * Hooks a background task calls back through; DelayedCallbackTask holds a TaskHooks.Callback.
 */
package ndrive;

public interface TaskHooks {
    // guess: the callback's only use is as a CallbackReceiver (onTaskDone), so it declares nothing itself
    interface Callback {
    }
}
