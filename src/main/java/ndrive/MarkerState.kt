/*
 * MapPresenter's name for the map state a screen hands the map view (MapView2.observeState takes
 * a stream of MapStateEvent, and MapPresenter implements it as its marker source).
 */
package ndrive

typealias MarkerState = MapStateEvent
