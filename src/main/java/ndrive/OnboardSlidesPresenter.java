/*
 * Presenter of the onboarding slides: it keeps the offer the slides were opened for (null when
 * none); the slides drive their own views, so it hands nothing to its view.
 */
package ndrive;

public final class OnboardSlidesPresenter extends BasePresenter<Object> {
    public final AppInfo offer;

    public OnboardSlidesPresenter(AppInfo offer) {
        this.offer = offer;
    }
}
