/*
 * Task that, each time it runs, wraps its source in a SourceAction with code 2 and subscribes on
 * BackgroundSchedulers.DEFAULT without waiting for a result.
 */
package ndrive;

public final class ObservableTask implements Action {

    public final TaskSource source;

    @Override
    public final void run() {
        TaskSource source = this.source;
        RequestContext.fromAction(new SourceAction(source, 2)).subscribeOn(BackgroundSchedulers.DEFAULT).subscribe();
    }

    public ObservableTask(TaskSource downloadsRepository) {
        this.source = downloadsRepository;
    }
}
