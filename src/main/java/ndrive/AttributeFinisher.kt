/*
 * Second step of the map's GetCameraAttributes reply (NativeMapBridge.observeCamera): the attribute
 * object read into CameraAttributes under the keys SetCameraAttributes sends (position, rotation,
 * tilt, zoom); a missing key stays null.
 */
package ndrive

class AttributeFinisher : Mapper<JsonObjectWrapper, CameraAttributes> {
    override fun apply(t: JsonObjectWrapper): CameraAttributes =
        CameraAttributes(t.getCoordinate("position"), t.getFloat("rotation"), t.getFloat("tilt"), t.getFloat("zoom"))

    companion object {
        @JvmField val INSTANCE = AttributeFinisher()
    }
}
