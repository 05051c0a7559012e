/*
 * Holds only a success flag and a type defaulting to 1, built from a JSONObject through jr1().b
 * like the other responses.
 */
package landeto.cits.sdk.core.model.response.task

import com.google.gson.Gson
import org.json.JSONObject

data class UpdateTaskStatusResponse(
    val type: Int = 1,
    val success: Boolean
) {
    companion object {
        fun fromMessage(`object`: JSONObject): UpdateTaskStatusResponse {
            var response = Gson()
                .fromJson(`object`.toString(), UpdateTaskStatusResponse::class.java)
            return response
        }
    }
}
