/*
 * Reads a create-object reply (ObjectClient.fetchRemote): the new object's id, the reply's first
 * value, as ObjectClient.readValue reads the CreateObject reply; a reply whose status is not
 * success fails.
 */
package ndrive

object ObjectIdMapper : Mapper<Response, String> {
    override fun apply(t: Response): String {
        if (!t.isSuccess) throw Exception("Status error: ${t.error}")
        return t.body.getString(0) ?: throw Exception("No object id in reply")
    }
}
