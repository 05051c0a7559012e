/*
 * Decodes an assigned jobs reply by passing the whole JSON object's text to jr1().b.
 */
package landeto.cits.sdk.core.model.response.task

import landeto.cits.sdk.core.model.data.task.Job
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Returns the list of assigned jobs.
 */
data class AssignedJobsResponse(
    val type : Int = 4,
    val success: Boolean,
    val jobs : List<Job>
) {
    companion object {

        /**
         * A new jr1 is made on each call, and nothing is caught, so errors reach the caller.
         */
        fun fromMessage(json: JSONObject): AssignedJobsResponse {
            return Gson().fromJson(json.toString(), AssignedJobsResponse::class.java)
        }
    }
}
