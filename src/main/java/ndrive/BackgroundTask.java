/*
 * Work run off the main thread through the AsyncTask it owns (asyncTask, also read as task): that
 * AsyncTask hands doInBackground, onPreExecute, onProgressUpdate and onPostExecute on to this
 * object. The three hooks around the background work do nothing unless overridden, as in
 * AsyncTask.
 * The presenters' tasks are built instead by create (one piece of work) or fromFlowable (one run
 * per value of an input stream) through a Builder: each run's Flowable (or Observable) is subscribed
 * on the builder's scheduler; state() carries Loading / Content / Error of the latest run, results() the
 * contents, errors() the failures; restart and reload run the last input again.
 */
package ndrive;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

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

    // === Tasks built by create / fromFlowable

    /** A task whose every run is the Flowable work gives; it runs once when built. */
    public static <R> Builder<Object, R> create(Callable<? extends Flowable<? extends R>> work) {
        return new Builder<>(null, input -> work.call());
    }

    /** A task that runs factory's Flowable for each value of inputs; a new value drops the run in progress. */
    public static <I, R> Builder<I, R> fromFlowable(Observable<? extends I> inputs, Mapper<? super I, ? extends Flowable<? extends R>> factory) {
        return new Builder<>(inputs, factory);
    }

    /** Loading / Content / Error of the latest run (built tasks only; an AsyncTask-run task has no runs). */
    public Observable<UiState<Result>> state() {
        throw new UnsupportedOperationException("not a built task");
    }

    /** The content of each successful run. */
    public Observable<Result> results() {
        return state().filter(Mappers.CONTENT_FILTER).map((Mapper<UiState<Result>, Result>) UiState::getContent);
    }

    /** Each run's failure, as it happens. */
    public Observable<Throwable> errors() {
        throw new UnsupportedOperationException("not a built task");
    }

    /** Runs the last input again, dropping the content shown. */
    public void restart() {
        throw new UnsupportedOperationException("not a built task");
    }

    /** Runs the last input again, keeping the content shown while it loads. */
    public void reload() {
        throw new UnsupportedOperationException("not a built task");
    }

    public static class Builder<I, R> {
        public final Observable<? extends I> inputs;
        /** Each run's Flowable (one result), or an Observable (a result for each item). */
        public final Mapper<? super I, ?> work;
        /** Gets each run's failure. */
        public Consumer<Throwable> errorHandler;
        /** Gets each state the task enters. */
        public Consumer<UiState<R>> listener;
        public String name;
        public Scheduler scheduler = SchedulerHolder.io();

        public Builder(Observable<? extends I> inputs, Mapper<? super I, ?> work) {
            this.inputs = inputs;
            this.work = work;
        }

        public BackgroundTask<I, Void, R> build() {
            return new StreamTask<>(this);
        }
    }

    public static final class StreamTask<I, R> extends BackgroundTask<I, Void, R> {
        public final Builder<I, R> builder;
        public final BehaviorRelay<UiState<R>> states = BehaviorRelay.create();
        public final LocationReceiver<Throwable> failures = LocationReceiver.create();
        private I input;
        private SubscriptionHandle run;

        StreamTask(Builder<I, R> builder) {
            this.builder = builder;
            if (builder.inputs == null) {
                start(null, false);
            } else {
                builder.inputs.subscribe((Consumer<I>) value -> start(value, false));
            }
        }

        public synchronized void start(I value, boolean keepContent) {
            input = value;
            if (run != null) {
                run.unsubscribe();
            }
            UiState<R> last = states.getValue();
            enter(new UiState.Loading<>(keepContent && last != null ? last.getContent() : null));
            Object flow;
            try {
                flow = builder.work.apply(value);
            } catch (Throwable error) {
                fail(error);
                return;
            }
            // A stream's lists are partial (Loading) until it ends, when the last one becomes its Content.
            boolean stream = !(flow instanceof Flowable);
            run = (stream ? (Observable<? extends R>) flow : ((Flowable<? extends R>) flow).toObservable()).subscribeOn(builder.scheduler)
                    .subscribe(result -> enter(stream ? new UiState.Loading<>(result) : new UiState.Content<>(result)), this::fail,
                            () -> { if (stream) enter(new UiState.Content<>(states.getValue().getContent())); });
        }

        private void fail(Throwable error) {
            failures.onNext(error);
            if (builder.errorHandler != null) {
                builder.errorHandler.accept(error);
            }
            enter(new UiState.Error<>(null));
        }

        private void enter(UiState<R> state) {
            states.accept(state);
            if (builder.listener != null) {
                builder.listener.accept(state);
            }
        }

        @Override
        public R doInBackground(I[] params) {
            throw new UnsupportedOperationException(builder.name + " runs on its scheduler, not as an AsyncTask");
        }

        @Override
        public Observable<UiState<R>> state() {
            return states;
        }

        @Override
        public Observable<Throwable> errors() {
            return failures;
        }

        @Override
        public void restart() {
            start(input, false);
        }

        @Override
        public void reload() {
            start(input, true);
        }

        @Override
        public String toString() {
            return builder.name;
        }
    }
}
