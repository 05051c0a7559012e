/*
 * Holds the client's identity and builds its JSON form for requests.
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONObject

data class ClientInfo(
        val name: String,
        val versionName: String,
        var providerId: Long = 0,
        var userId: String? = null,
        var versionCode: Int,
        val authorizationKey: String? = null) {

    /**
     * Writes only name, versions and provider; userId and authorizationKey are left out, and name
     * "App" with version "2.1" becomes "App-Android-2.1".
     */
    fun toJSONObject(): JSONObject {
        return JSONObject().apply {
            put("name", name + "-Android-" + versionName)
            put("appVersion", versionName)

            put("version", "14.3.2")
            put("providerID", providerId.toString())
            put("buildVersion", versionCode)
        }
    }
}
