/*
 * First step of the map's GetCameraAttributes reply (NativeMapBridge.observeCamera): the reply's
 * attribute object ({position:[C,lat,lng],rotation:..,tilt:..,zoom:..}); a reply whose status is
 * not success, or that carries no object, fails. guess: the split between the two steps.
 */
package ndrive

class CameraAttributesMapper : Mapper<Response, JsonObjectWrapper> {
    override fun apply(t: Response): JsonObjectWrapper {
        if (!t.isSuccess) throw Exception("Status error: ${t.error}")
        return t.result ?: throw Exception("No camera attributes in reply")
    }

    companion object {
        @JvmField val INSTANCE = CameraAttributesMapper()
    }
}
