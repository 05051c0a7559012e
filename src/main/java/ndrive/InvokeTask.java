package ndrive;

public final class InvokeTask extends BackgroundTask {

    public final ZeroArgFunction runnable;

    public InvokeTask(ZeroArgFunction runnable) {
        this.runnable = runnable;
    }

    /** A Kotlin block as the task's action (UploadCacheManager builds its cleanup pass so). */
    public InvokeTask(kotlin.jvm.functions.Function0<?> block) {
        this.runnable = block::invoke;
    }

    /** Runs the action on the shared background thread pool, as the extension-files check does. */
    public final void start() {
        asyncTask.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, new Object[0]);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        runAction();
        return null;
    }

    // Nothing to do once the task has finished.
    @Override
    public final void onPostExecute(Object result) {
    }

    public final void runAction() {
        this.runnable.invoke();
    }

}
