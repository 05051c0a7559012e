/*
 * Work run off the main thread through the AsyncTask it owns (asyncTask, also read as task): that
 * AsyncTask hands doInBackground, onPreExecute, onProgressUpdate and onPostExecute on to this
 * object. The three hooks around the background work do nothing unless overridden, as in
 * AsyncTask.
 */
package ndrive;

import android.os.AsyncTask;

public abstract class BackgroundTask<Params, Progress, Result> {
    public final Worker<Params, Progress, Result> asyncTask = new Worker<>(this);

    /** Hands progress from doInBackground to the AsyncTask, which delivers it to onProgressUpdate. */
    public final ProgressPublisher worker = new ProgressPublisher();

    public final class ProgressPublisher {
        public void publishProgress(Progress[] values) {
            asyncTask.publish(values);
        }
    }

    public abstract Result doInBackground(Params[] params);

    public void onPreExecute() {
    }

    public void onProgressUpdate(Progress[] values) {
    }

    public void onPostExecute(Result result) {
    }

    public final AsyncTask<Params, Progress, Result> getTask() {
        return asyncTask;
    }

    public static final class Worker<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
        public final BackgroundTask<Params, Progress, Result> owner;

        public Worker(BackgroundTask<Params, Progress, Result> owner) {
            this.owner = owner;
        }

        void publish(Progress[] values) {
            publishProgress(values);
        }

        @Override
        protected Result doInBackground(Params[] params) {
            return owner.doInBackground(params);
        }

        @Override
        protected void onPreExecute() {
            owner.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Progress[] values) {
            owner.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Result result) {
            owner.onPostExecute(result);
        }
    }
}
