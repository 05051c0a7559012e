/*
 * A task callback that is told when the task is done (DelayedCallbackTask calls onTaskDone from
 * onPostExecute).
 */
package ndrive;

public interface CallbackReceiver extends TaskHooks.Callback {
    void onTaskDone();
}
