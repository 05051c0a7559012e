/*
 * Decodes an assigned tasks reply, reading the task list from the tasksWithJobInfo key into tasks.
 */
package landeto.cits.sdk.core.model.response.task

import landeto.cits.sdk.core.model.data.task.NavigationTask
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Returns the list of assigned tasks.
 * @see landeto.cits.sdk.core.model.data.task.NavigationTask
 */
data class AssignedTasksResponse(
    val type : Int = 1,
    val success: Boolean,
    @SerializedName("tasksWithJobInfo")
    val tasks : List<NavigationTask>?
){
    companion object {

        /**
         * Unlike ConnectionStatusUpdate.fromMessage, this catches nothing, so decoding errors
         * reach the caller.
         */
        fun fromMessage(json: JSONObject): AssignedTasksResponse {
            return Gson().fromJson(json.toString(), AssignedTasksResponse::class.java)
        }
    }
}
