/*
 * Kind-number step of the stored road reports. Kind 8 (DefaultReportScheduler.sendReports): the
 * stored reports found would be uploaded here, but their upload format is not in the first
 * commit: the step fails, and the scheduler logs it (IndexedSubscriber kind 4).
 */
package ndrive;

public final class IndexedSelector implements Mapper<Object, Observable<Object>> {
    public final Object target;
    public final int kind;

    public IndexedSelector(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object records) {
        switch (kind) {
            case 8:
                return Observable.error(new UnsupportedOperationException("stored road reports: their upload format is not in the first commit"));
            default:
                throw new IllegalStateException("IndexedSelector kind " + kind);
        }
    }
}
