/*
 * Copies a camera snapshot into the presenter's stored position, zoom, tilt and bearing
 * preferences each time it is invoked as a callback.
 */
package ndrive

class LocationUpdateHandler(val model : MapPresenter) : Function1<Any?, Unit> {
    override fun invoke(value : Any?) {
        val cameraAttributes : CameraAttributes = value as CameraAttributes
        // When coordinates are null, longitude and latitude keep their previous values, but zoom,
        // tilt and heading below are still updated.
        val coordinates : GeoPoint? = cameraAttributes.coordinate
        if (coordinates != null) {
            model.longitudeSource.set(coordinates.longitude)
            model.latitudeSource.set(coordinates.latitude)
        }
        model.zoomSource.set(cameraAttributes.zoom)
        model.tiltSource.set(cameraAttributes.tilt)
        model.bearingSource.set(cameraAttributes.rotation)
    }
}
