/*
 * Zero-argument map task: shows or hides the traffic layer as the traffic setting says
 * (MultiDispatcher kind 2 posts it for each change of MapPresenter.trafficSource).
 */
package ndrive

class SetMapFlagAction(val presenter: MapPresenter, val visible: Boolean) : () -> Unit {

    override fun invoke() {
        presenter.map.setTrafficVisible(visible)
    }
}
