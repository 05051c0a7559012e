/*
 * Presenter the component injects as NavigationBarPresenter (inject(NavigationBarPresenter)): the
 * navigation bar, with the app settings, the units formatter and the navigation settings besides
 * the shared presenter fields. No screen builds it yet (NavigationBarFragment uses
 * ButtonsPresenter) and nothing reads these fields, so it declares only what the injector writes.
 */
package ndrive;

public final class NavigationBarPresenter extends BasePresenter<Object> {
    public Preferences settingsService;
    public ResourceProvider unitsFormatter;
    public NavigationSettings navigationSettings;
}
