/*
 * Receives the Job module's replies that FluxJobManager parses, one call per message type, and
 * the unknown-type and error cases.
 */
package landeto.cits.sdk.core.interfaces

import landeto.cits.sdk.core.model.response.task.AssignedJobsResponse
import landeto.cits.sdk.core.model.response.task.AssignedTasksResponse
import landeto.cits.sdk.core.model.response.task.AssignmentUpdateResponse
import landeto.cits.sdk.core.model.response.task.JobByIdResponse
import landeto.cits.sdk.core.model.response.task.NavigationTaskUpdateResponse
import landeto.cits.sdk.core.model.response.task.UpdateTaskStatusResponse

/**
 * Kotlin interface with no default bodies, so every implementer has to define all eight callbacks,
 * even those it ignores.
 */
interface FluxJobListener {
    fun onJobByIdResponse(response: JobByIdResponse)
    fun onAssignedJobsResponse(response: AssignedJobsResponse)
    fun onAssignedTasksResponse(response: AssignedTasksResponse)
    fun onUpdateTaskStatus(response: UpdateTaskStatusResponse)
    fun onAssignmentUpdate(response: AssignmentUpdateResponse)
    fun onTaskUpdate(response: NavigationTaskUpdateResponse)
    /**
     * Carries no payload, so the implementer cannot tell which unrecognised type arrived.
     */
    fun onUnknownMessageType()
    /**
     * The type is a plain Int, not an enum, so any numeric type can be passed, and the message is
     * never null.
     */
    fun onErrorResponse(type: Int, message: String)
}
