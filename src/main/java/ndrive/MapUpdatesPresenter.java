/*
 * Presenter the component injects as MapUpdatesPresenter (inject(MapUpdatesPresenter)): map data
 * updates, with the offers service, the data update service and connectivity besides the shared
 * presenter fields. No screen builds it yet and nothing reads these fields, so it declares only
 * what the injector writes.
 */
package ndrive;

public final class MapUpdatesPresenter extends BasePresenter<Object> {
    public StoreApi offersService;
    public DataUpdateService dataUpdateService;
    public ConnectivityProvider connectivityMonitor;
}
