/*
 * Reads a pick reply of the map (NativeMapBridge: Pick, PickItineraries at a screen point): the id
 * of the object picked, the reply's first value; a reply whose status is not success, or that names
 * nothing, fails. guess: the reply shape is not in the code.
 */
package ndrive

class PickMapper : Mapper<Response, String> {
    override fun apply(t: Response): String {
        if (!t.isSuccess) throw Exception("Status error: ${t.error}")
        return t.body.getString(0) ?: throw Exception("Nothing picked")
    }

    companion object {
        @JvmField val INSTANCE = PickMapper()
    }
}
