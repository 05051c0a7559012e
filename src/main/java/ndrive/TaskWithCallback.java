/*
 * Background task that notifies an optional callback when it finishes.
 */
package ndrive;

import android.os.AsyncTask;

public abstract class TaskWithCallback extends AsyncTask {
    public Callback callback;
    public final Request request;

    public interface Callback {
    }

    public interface Request {
    }

    public TaskWithCallback(Request request) {
        this.request = request;
    }

    /**
     * The result string is not passed on. A callback that is set must be a CallbackHandler; its
     * running task is cleared before onTaskDone runs.
     */
    public void deliverResult(String str) {
        Callback callback = this.callback;
        if (callback != null) {
            CallbackHandler handler = (CallbackHandler) callback;
            handler.runningTask = null;
            handler.onTaskDone();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
