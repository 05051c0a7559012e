/*
 * A BackgroundTask that takes no parameters and gives no result: subclasses put their work in
 * doInBackground(), and execute runs it once on the shared background thread pool (FontLoader
 * publishes its cached font label this way).
 */
package ndrive;

public abstract class BackgroundAction extends BackgroundTask<Object, Object, Object> {

    public abstract void doInBackground();

    @Override
    public final Object doInBackground(Object[] params) {
        doInBackground();
        return null;
    }

    public final void execute() {
        asyncTask.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, new Object[0]);
    }
}
