/*
 * A BackgroundTask (create / fromFlowable) under the names the quick search, store front page and
 * updates presenters use: results() and observe() are the task's UiState stream, restart() runs the
 * last input again; a task on work alone runs when built and on each start(). keepOnUnsubscribe is always so here: a run belongs to the task,
 * not to its subscribers; tag names the task as name does; resultHandler gets the task's failures
 * as errorHandler does.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class CachedTask<I, R> {
    public final BackgroundTask<I, Void, R> task;
    /** For a task built on work alone: each value starts a run (start()); null for a task fed by inputs. */
    public final BehaviorRelay<Object> starts;

    public CachedTask(BackgroundTask<I, Void, R> task, BehaviorRelay<Object> starts) {
        this.task = task;
        this.starts = starts;
    }

    /**
     * A task on work alone: it runs once when built and again on each start() (the store front page starts it once
     * licences are synced). guess: the first run at build, as BackgroundTask.create's; the updates screen's task
     * has no other start.
     */
    public static <R> Builder<Object, R> builder(Callable<? extends Flowable<? extends R>> work) {
        BehaviorRelay<Object> starts = BehaviorRelay.create();
        starts.accept(Boolean.TRUE);
        Builder<Object, R> builder = new Builder<>(starts, input -> work.call());
        builder.starts = starts;
        return builder;
    }

    public static <I, R> Builder<I, R> builder(Observable<? extends I> inputs, Mapper<? super I, ?> factory) {
        return new Builder<>(inputs, factory);
    }

    public Observable<UiState<R>> results() {
        return task.state();
    }

    public Observable<UiState<R>> observe() {
        return task.state();
    }

    public Observable<Throwable> errors() {
        return task.errors();
    }

    /** Whether the task is at work: true while its state is Loading (the quick search's spinner). */
    public Observable<Boolean> loadingState() {
        return task.state().map((Mapper<UiState<R>, Boolean>) state -> state instanceof UiState.Loading).distinctUntilChanged();
    }

    public void restart() {
        task.restart();
    }

    public void start() {
        if (starts != null) {
            starts.accept(Boolean.TRUE);
        } else {
            task.restart();
        }
    }

    public void reload() {
        task.reload();
    }

    /** restart under the name the quick search text screen drops its cached results by once its search files are ready. */
    public void flush() {
        task.restart();
    }

    /** The fields of BackgroundTask.Builder, plus the names this task's callers set. */
    public static final class Builder<I, R> {
        public final Observable<? extends I> inputs;
        public final Mapper<? super I, ?> work;
        public Consumer<Throwable> errorHandler;
        public Consumer<UiState<R>> listener;
        public String name;
        public Scheduler scheduler = SchedulerHolder.io();
        public boolean keepOnUnsubscribe = true;
        /** The store front page's name for the handler of the task's failures (errorHandler). */
        public Consumer<Throwable> resultHandler;
        public String tag;
        BehaviorRelay<Object> starts;

        public Builder(Observable<? extends I> inputs, Mapper<? super I, ?> work) {
            this.inputs = inputs;
            this.work = work;
        }

        public CachedTask<I, R> build() {
            BackgroundTask.Builder<I, R> builder = new BackgroundTask.Builder<>(inputs, work);
            builder.errorHandler = errorHandler != null ? errorHandler : resultHandler;
            builder.listener = listener;
            builder.name = name != null ? name : tag;
            builder.scheduler = scheduler;
            return new CachedTask<>(builder.build(), starts);
        }
    }
}
