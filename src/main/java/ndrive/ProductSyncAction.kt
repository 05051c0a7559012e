/*
 * When invoked, converts every product to a POI, shows them all on the presenter's map view, and
 * returns UNIT.
 */
package ndrive

import kotlin.jvm.internal.Lambda

class ProductSyncAction(val presenter: MapPresenter, val products: List<GeoPoint3>) : Lambda<UnitValue>(0), Function0<UnitValue> {
    override fun invoke(): UnitValue {
        presenter.map.showPois(products.map { it.toPoint() })
        return UnitValue.UNIT
    }
}
