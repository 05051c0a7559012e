/*
 * The bb1 instance NavigationCardPresenter.onCreate holds in a local that nothing reads (see bb1);
 * the scheduling step it names is BlockingUtils.transformer, which the presenter applies.
 */
package ndrive;

public final class SchedulerTransformers {
    public static final bb1 DEFAULT = new bb1();

    private SchedulerTransformers() {
    }
}
