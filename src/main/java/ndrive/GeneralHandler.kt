/*
 * The map presenter's visible-layer fold: keeps the layers to show now for the next step. How the
 * map shows or hides POI categories is not in the code, so nothing is sent: NavigationMapView's
 * showLayers and hideLayers send the engine's ZoomTo and Highlight, a camera move and a highlight.
 */
package ndrive

class GeneralHandler(val presenter: MapPresenter) : Combiner {
    override fun combine(first: Any?, second: Any?): Any? = second
}
