/*
 * Holds a job reply (id, name, company id and its navigation tasks) and builds it from a
 * JSONObject by passing the object's string form and this class to jr1().b.
 */
package landeto.cits.sdk.core.model.response.task

import landeto.cits.sdk.core.model.data.task.NavigationTask
import landeto.cits.sdk.core.model.data.task.TaskStatus
import com.google.gson.Gson
import org.json.JSONObject

data class JobByIdResponse(
    val type: Int = 1,
    val success: Boolean,
    val id: String,
    val name: String,
    val companyId: String,
    val tasks: List<NavigationTask>,
    var status: TaskStatus = TaskStatus.ACCEPTED
) {
    companion object {
        fun fromMessage(`object`: JSONObject): JobByIdResponse {
            var response = Gson()
                .fromJson(`object`.toString(), JobByIdResponse::class.java)
            val status: TaskStatus? = response.status
            if (status == null) response.status = TaskStatus.ACCEPTED
            return response
        }
    }
}
