/*
 * The client-update message that tells the OBU proxy which business module groups this client
 * uses: {"modules": [...]} in list order (format not in the code: plainest form, a guess).
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONArray
import org.json.JSONObject

object OBUProxyUpdateModules {
    fun getJsonObject(modules: List<String>): String =
        JSONObject().put("modules", JSONArray(modules)).toString()
}
