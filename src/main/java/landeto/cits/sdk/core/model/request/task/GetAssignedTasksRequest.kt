/*
 * Serializes a request with no arguments whose only field is the message type 2.
 */
package landeto.cits.sdk.core.model.request.task

import com.google.gson.Gson

data class GetAssignedTasksRequest(
    val type: Int = 2
) {
    companion object {

        fun createMessage(): String {
            // A null serialization result becomes an empty string.
            return Gson().toJson(
                GetAssignedTasksRequest()
            ) ?: ""
        }
    }
}
