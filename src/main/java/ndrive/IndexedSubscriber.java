/*
 * Kind-number subscriber of the road report streams. Kind 4 (DefaultReportScheduler.sendReports):
 * the answers of the upload are not read; an error is logged through the scheduler's logger, as
 * its report requests log theirs (CallbackHandler2 kind 3).
 */
package ndrive;

public final class IndexedSubscriber extends BaseSubscriber<Object> {
    public final Object target;
    public final int kind;

    public IndexedSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNext(Object answer) {
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            case 4:
                ((DefaultReportScheduler) target).disposables.onError(error);
                return;
            default:
                throw new IllegalStateException("IndexedSubscriber kind " + kind);
        }
    }

    @Override
    public void onCompleted() {
    }
}
