/*
 * The NavigationPresenterSteps instance RouteSimulationPresenter.onCreate holds in a local that
 * nothing reads (see NavigationPresenterSteps).
 */
package ndrive;

public final class ix3 {
    public static final NavigationPresenterSteps a = new NavigationPresenterSteps();

    private ix3() {
    }
}
