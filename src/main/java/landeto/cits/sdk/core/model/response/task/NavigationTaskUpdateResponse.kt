/*
 * Carries one NavigationTask with its UpdateType and a success flag; fromMessage builds it by
 * passing the JSONObject's text and this class to jr1().b.
 */
package landeto.cits.sdk.core.model.response.task

import landeto.cits.sdk.core.model.data.task.NavigationTask
import landeto.cits.sdk.core.model.data.task.UpdateType
import com.google.gson.Gson
import org.json.JSONObject

data class NavigationTaskUpdateResponse(
    val type: Int = 20,
    val success: Boolean,
    val task: NavigationTask,
    val updateType: UpdateType
) {
    companion object {
        fun fromMessage(`object`: JSONObject): NavigationTaskUpdateResponse {
            var response = Gson()
                .fromJson(`object`.toString(), NavigationTaskUpdateResponse::class.java)
            return response
        }
    }
}
