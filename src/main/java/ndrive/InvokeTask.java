package ndrive;

public final class InvokeTask extends BackgroundTask {

    public final ZeroArgFunction runnable;

    public InvokeTask(ZeroArgFunction runnable) {
        this.runnable = runnable;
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
