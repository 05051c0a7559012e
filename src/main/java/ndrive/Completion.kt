/*
 * Completion is the name MapViewController gives the app's completable, RequestContext: camera
 * moves (zoomIn, zoomOut, zoomTo, recenter, resetCamera) end with completion or an error and
 * emit no items.
 */
package ndrive

typealias Completion = RequestContext
