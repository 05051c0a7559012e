/*
 * The map presenter's visible-layer fold: from the layers shown so far and the layers to show now,
 * hides the ones that left and shows the new ones on the map, and keeps the new set for the next
 * step. guess: written from the fold's shape and NavigationMapView's show/hide layer calls.
 */
package ndrive

class GeneralHandler(val presenter: MapPresenter) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(first: Any?, second: Any?): Any? {
        val shown = first as Set<String>
        val next = second as Set<String>
        val gone = shown - next
        val added = next - shown
        if (gone.isNotEmpty()) {
            presenter.map.hideLayers(gone.toList())
        }
        if (added.isNotEmpty()) {
            presenter.map.showLayers(added.toList(), null, null, 0f, null)
        }
        return next
    }
}
