/*
 * The NavigationPresenterSteps instance NavigationCardPresenter.onCreate holds in a local that
 * nothing reads (see NavigationPresenterSteps);
 * the scheduling step it names is BlockingUtils.transformer, which the presenter applies.
 */
package ndrive;

public final class SchedulerTransformers {
    public static final NavigationPresenterSteps DEFAULT = new NavigationPresenterSteps();

    private SchedulerTransformers() {
    }
}
