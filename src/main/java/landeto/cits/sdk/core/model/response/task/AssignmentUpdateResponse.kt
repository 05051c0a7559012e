/*
 * Decodes an update about one task within an assigned job, identified by jobId and taskId and
 * tagged with an UpdateType.
 */
package landeto.cits.sdk.core.model.response.task

import landeto.cits.sdk.core.model.data.task.UpdateType
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Returns an update about an assigned job task.
 */
data class AssignmentUpdateResponse(
    val type : Int = 21,
    val success: Boolean,
    val jobId : String,
    val taskId : String,
    val updateType: UpdateType
) {
    companion object {

        /**
         * Turns the object back into text and decodes it with a fresh jr1 on each call, without
         * catching errors.
         */
        fun fromMessage(json: JSONObject): AssignmentUpdateResponse {
            return Gson().fromJson(json.toString(), AssignmentUpdateResponse::class.java)
        }
    }
}
