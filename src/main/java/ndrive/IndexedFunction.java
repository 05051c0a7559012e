/*
 * Kind-number step of the road report requests. Kind 6 (DefaultReportScheduler.shouldReport): the
 * report (type and place, ReportArgsFunction kind 0) would be posted here, but the post's request
 * format is not in the first commit: the step fails, and the scheduler answers false
 * (CallbackHandler2 kind 3).
 */
package ndrive;

public final class IndexedFunction implements Mapper<Object, Flowable<Object>> {
    public final Object target;
    public final int kind;

    public IndexedFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Flowable<Object> apply(Object report) {
        switch (kind) {
            case 6:
                return Flowable.error(new UnsupportedOperationException("road report post: its request format is not in the first commit"));
            default:
                throw new IllegalStateException("IndexedFunction kind " + kind);
        }
    }
}
