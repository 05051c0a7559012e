/*
 * An error event sent by the C-ITS server: its kind, read from "errorType" by name (an unknown
 * name gives Unknown), and its message from "errorMessage".
 */
package landeto.cits.sdk.core.model.response.special

import org.json.JSONObject

class ErrorType(json: JSONObject) {

    enum class TypeOfError {
        ErrorClientUnregistered,
        Unknown
    }

    val typeOfError: TypeOfError =
        TypeOfError.values().firstOrNull { it.name == json.optString("errorType") } ?: TypeOfError.Unknown

    val errorMessage: String = json.optString("errorMessage")
}
