/*
 * On refresh, subscribes to the view model's history and items streams, switch-mapping each
 * through adapters bound to this binder, with subscription on the background scheduler.
 */
package ndrive

class ScreenBinder(@JvmField val view: MapViewController, val viewModel: NavigationController, @JvmField val navigator: PoiManager) : Refreshable {
    /** The boot sequence's name for refresh, which subscribes the binder once. */
    fun init() = refresh()

    override fun refresh() {
        viewModel.getHistory().switchMap(SwitchAdapter(this, 2) as Mapper<HistoryEntry, StreamSource<Any>>).subscribeOn(AppSchedulers.background).subscribe(DelegateHandler(this, 3))
        viewModel.getItems().switchMap(DelegateHandler(this, 5) as Mapper<RouteObserverState, StreamSource<Any>>).subscribeOn(AppSchedulers.background).subscribe(CallbackDispatcher3(this, 3))
    }
}
