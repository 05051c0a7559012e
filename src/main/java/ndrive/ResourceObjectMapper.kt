/*
 * Reads a CreateObjectFromResource reply (ObjectClient.loadAsync): the created object's id, the
 * reply's first value, as for the other create commands; a reply whose status is not success fails.
 */
package ndrive

object ResourceObjectMapper : Mapper<Response, Any?> {
    override fun apply(t: Response): Any? {
        if (!t.isSuccess) throw Exception("Status error: ${t.error}")
        return t.body.getString(0)
    }
}
