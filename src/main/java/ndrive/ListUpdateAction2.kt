/*
 * The object-id form of ProductSyncAction, run when a place's overlay is removed: hands the ids
 * to the map view's hideLayers. Runs on the map presenter's queue, after the map is ready.
 */
package ndrive

class ListUpdateAction2(val presenter: MapPresenter, val ids: List<String>) : () -> Unit {

    override fun invoke() {
        presenter.mapView.hideLayers(ids)
    }
}
