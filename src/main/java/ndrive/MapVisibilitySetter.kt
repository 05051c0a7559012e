/*
 * Sets traffic visibility on the owner's map view to enabled; throws if the map view is null.
 */
package ndrive

class MapVisibilitySetter(val owner: MapPresenter, val enabled: Boolean) : AbstractFunction(0), Supplier0 {
    override fun invoke() = Unit.also {
        owner.mapView!!.setTrafficVisible(enabled)
    }
}
