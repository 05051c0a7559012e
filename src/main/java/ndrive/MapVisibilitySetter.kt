/*
 * Sets traffic visibility on the owner's map view to enabled; throws if the map view is null.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class MapVisibilitySetter(val owner: MapPresenter, val enabled: Boolean) : AbstractFunction<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke() = Unit.also {
        owner.mapView!!.setTrafficVisible(enabled)
    }
}
