/*
 * Copies a camera snapshot into the presenter's separate position, zoom, tilt and heading states
 * each time it is invoked as a callback.
 */
package ndrive

class LocationUpdateHandler(val model : MapPresenter) : Function1<Any?, Unit> {
    override fun invoke(value : Any?) {
        val cameraAttributes : CameraAttributes = value as CameraAttributes
        // When coordinates are null, longitude and latitude keep their previous values, but zoom,
        // tilt and heading below are still updated.
        val coordinates : GeoCoordinates? = cameraAttributes.coordinates
        if (coordinates != null) {
            model.longitudeState.update(coordinates.longitude)
            model.latitudeState.update(coordinates.latitude)
        }
        model.zoomState.update(cameraAttributes.zoom)
        model.tiltState.update(cameraAttributes.tilt)
        model.headingState.update(cameraAttributes.heading)
    }
}
