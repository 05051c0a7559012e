/*
 * Presenter of an automotive main-menu page (MainMenuPageFragment). Its view redraws the page's
 * tiles through onResult with whether the UPDATES tile and the SETTINGS tile show their dot. What
 * decides the dots is not in the code: this presenter only holds the view, so the page keeps the
 * tiles it draws without dots.
 */
package ndrive;

public final class RouteListPresenter extends BasePresenter<RouteListPresenter.Listener> {

    public interface Listener {
        void onResult(boolean showUpdatesDot, boolean showSettingsDot);
    }
}
