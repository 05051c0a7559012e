/*
 * Serializes a job lookup request that carries the job ID. Its message type 1 is declared in the
 * class body rather than passed to the constructor.
 */
package landeto.cits.sdk.core.model.request.task

import com.google.gson.Gson

data class JobByIdRequest(
    val jobId: String
) {
    // Fixed message type, not part of equality or the string form
    val type: Int = 1

    companion object {
        fun createMessage(jobId: String): String {
            // Returns an empty string when serialization yields null.
            return Gson().toJson(JobByIdRequest(jobId = jobId)) ?: ""
        }
    }
}
