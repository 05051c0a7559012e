/*
 * Serializes a request with no arguments whose only field is the message type 4.
 */
package landeto.cits.sdk.core.model.request.task

import com.google.gson.Gson

data class GetAssignedJobsRequest(
    val type: Int = 4
) {
    companion object {
        fun createMessage(): String {
            // A null serialization result becomes an empty string.
            return Gson().toJson(
                GetAssignedJobsRequest()
            ) ?: ""
        }
    }
}
