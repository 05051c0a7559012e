/*
 * Mappers of the map presenter chosen by kind (MapPresenter calls it VisibilityMapper, the name the
 * map viewer's state mapper holds). Kind 2: the marker mode paired with the set of visible layer ids
 * gives the layers to show: the visible set plus the presenter's route layers in CAR mode or its
 * highlight layers in PEDESTRIAN mode. guess: routeIds/highlightIds are read nowhere else.
 */
package ndrive

import kotlin.Pair

class LayerVisibilityMapper(val target: Any, val kind: Int) : Mapper<Pair<MapStateEvent.Mode?, Set<String>>, Set<String>> {
    override fun apply(t: Pair<MapStateEvent.Mode?, Set<String>>): Set<String> {
        return when (kind) {
            2 -> {
                val presenter = target as MapPresenter
                when (t.first) {
                    MapStateEvent.Mode.CAR -> t.second + presenter.routeIds
                    MapStateEvent.Mode.PEDESTRIAN -> t.second + presenter.highlightIds
                    else -> t.second
                }
            }
            else -> throw IllegalStateException("LayerVisibilityMapper kind $kind has no case")
        }
    }
}
