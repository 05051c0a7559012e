/*
 * Serializes a task status change that pairs the task ID with a TaskStatus value under message
 * type 3.
 */
package landeto.cits.sdk.core.model.request.task

import landeto.cits.sdk.core.model.data.task.TaskStatus
import com.google.gson.Gson

data class UpdateTaskStatusRequest(
    val taskId: String,
    val status: TaskStatus
) {
    // Fixed message type, not part of equality or the string form
    val type: Int = 3

    companion object {
        /**
         * Each call builds a new Gson. When serialization produces null, callers receive
         * an empty string.
         */
        fun createMessage(taskId: String, status: TaskStatus): String {
            return Gson().toJson(
                UpdateTaskStatusRequest(taskId = taskId, status = status)
            ) ?: ""
        }
    }
}
