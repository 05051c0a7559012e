/*
 * A BackgroundTask (fromFlowable) under the names the discover presenter uses: observeStates() is
 * the task's UiState stream and callback gets each state (listener).
 */
package ndrive;

public final class QueryTask<I, R> {
    public final BackgroundTask<I, Void, R> task;

    public QueryTask(BackgroundTask<I, Void, R> task) {
        this.task = task;
    }

    public static <I, R> Builder<I, R> builder(Observable<? extends I> inputs, Mapper<? super I, ? extends Flowable<? extends R>> factory) {
        return new Builder<>(inputs, factory);
    }

    public Observable<UiState<R>> observeStates() {
        return task.state();
    }

    public void restart() {
        task.restart();
    }

    /** restart under the name the discover screen's state callback calls it by. */
    public void refresh() {
        restart();
    }

    /** The fields of BackgroundTask.Builder, plus the names this task's callers set. */
    public static final class Builder<I, R> {
        public final Observable<? extends I> inputs;
        public final Mapper<? super I, ? extends Flowable<? extends R>> work;
        public Consumer<Throwable> errorHandler;
        public String name;
        public Scheduler scheduler = SchedulerHolder.io();
        public Consumer<UiState<R>> callback;

        public Builder(Observable<? extends I> inputs, Mapper<? super I, ? extends Flowable<? extends R>> work) {
            this.inputs = inputs;
            this.work = work;
        }

        public QueryTask<I, R> build() {
            BackgroundTask.Builder<I, R> builder = new BackgroundTask.Builder<>(inputs, work);
            builder.errorHandler = errorHandler;
            builder.listener = callback;
            builder.name = name;
            builder.scheduler = scheduler;
            return new QueryTask<>(builder.build());
        }
    }
}
