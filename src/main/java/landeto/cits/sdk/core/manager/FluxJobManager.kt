/*
 * Sends job requests to the Flux over a shared web socket and turns incoming job replies into
 * typed models for one listener. Outgoing calls each build a request message and send it on the
 * JOB module. Incoming payload strings enter through unwrapFluxJobMessage, are parsed to JSON,
 * checked for a success flag, and then routed by their numeric type to the matching listener
 * callback. The only shared state is the optional listener. It must be set before messages arrive,
 * or replies are dropped without a trace.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.FluxJobListener
import landeto.cits.sdk.core.model.data.task.TaskStatus
import landeto.cits.sdk.core.model.enums.CompanyModuleMessageType
import landeto.cits.sdk.core.model.enums.JobMessageType
import landeto.cits.sdk.core.model.enums.obu.OBUProxyModule
import landeto.cits.sdk.core.model.request.task.GetAssignedJobsRequest
import landeto.cits.sdk.core.model.request.task.GetAssignedTasksRequest
import landeto.cits.sdk.core.model.request.task.JobByIdRequest
import landeto.cits.sdk.core.model.request.task.UpdateTaskStatusRequest
import landeto.cits.sdk.core.model.response.task.AssignedJobsResponse
import landeto.cits.sdk.core.model.response.task.AssignedTasksResponse
import landeto.cits.sdk.core.model.response.task.AssignmentUpdateResponse
import landeto.cits.sdk.core.model.response.task.JobByIdResponse
import landeto.cits.sdk.core.model.response.task.NavigationTaskUpdateResponse
import landeto.cits.sdk.core.model.response.task.UpdateTaskStatusResponse
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import org.json.JSONObject

/**
 * Keeps no record of sent requests, so each incoming message is handled on its own and is never
 * matched to the call that caused it.
 */
class FluxJobManager(private val webSocketManager: CITSWebSocketManager) {

    /* ----------------------------------------------------------------
        VARIABLES
       ---------------------------------------------------------------- */
    /// Listener for the Job Module of the Company
    var fluxJobListener: FluxJobListener? = null

    /* ----------------------------------------------------------------
       HANDLE MESSAGES
       ---------------------------------------------------------------- */
    /**
     * Handle the Job message sent from the Flux, in success scenario.
     * @param json JSONObject response message
     */
    private fun handleJobMessage(json: JSONObject) {
        // A message without a success key is dropped without any log or callback. getBoolean
        // throws a JSONException if the value is neither a boolean nor the text true or false, and
        // nothing here catches it.
        if (json.has(SUCCESS)) {
            if (json.getBoolean(SUCCESS)) {
                handleSuccessfulMessage(json)
            } else {
                // The failure path ignores the rest of the payload, including its type, so the
                // listener cannot tell which request failed.
                handleErrorMessage()
            }
        }
    }

    /**
     * Handle the Job successful message sent from the Flux.
     * @param json JSONObject response message
     */
    private fun handleSuccessfulMessage(json: JSONObject) {
        if (json.has(TYPE)) {
            CITSLogger.logInfo(TAG, "Received message: $json")
            // getInt throws if type is not numeric. The code picks the callback: for example, a
            // type that fromInt maps to GET_ASSIGNED_TASKS ends in onAssignedTasksResponse. Any
            // result not listed below goes to onUnknownMessageType.
            when (JobMessageType.fromInt(json.getInt(TYPE))) {
                JobMessageType.GET_JOB_BY_ID -> {
                    handleJobById(json)
                }
                JobMessageType.GET_ASSIGNED_JOBS -> handleAssignedJobs(json)
                JobMessageType.GET_ASSIGNED_TASKS -> handleAssignedTasks(json)
                JobMessageType.UPDATE_TASK_STATUS -> {
                    handleUpdateTaskStatus(json)
                }
                JobMessageType.ASSIGNMENT_UPDATED -> {
                    handleAssignmentUpdate(json)
                }
                JobMessageType.TASK_UPDATED -> {
                    handleTaskUpdate(json)
                }
                else -> fluxJobListener?.onUnknownMessageType()
            }
        } else {
            // A successful message with no type is only logged, and the listener is never told
            // about it.
            CITSLogger.logError(TAG, "Error, could not get `type` value from message")
        }
    }

    /**
     * Handle the Job 'success = false' message sent from the Flux.
     */
    private fun handleErrorMessage() {
        // Reports the fixed ERROR type and parse-error text, whatever the server actually sent.
        fluxJobListener?.onErrorResponse(
            type = CompanyModuleMessageType.ERROR.type,
            message = MESSAGE_PARSE_ERROR
        )
    }

    /**
     * Sends the message to the listener handler, unwrapping the response into a model
     * @param json JSONObject response message
     */
    private fun handleJobById(json: JSONObject) {
        // Because of the safe call, fromMessage runs only when a listener is set. Without one, the
        // message is neither parsed nor kept.
        fluxJobListener?.onJobByIdResponse(JobByIdResponse.fromMessage(json))
    }

    /**
     * Sends the message to the listener handler, unwrapping the response into a model
     * @param json JSONObject response message
     */
    private fun handleAssignedJobs(json: JSONObject) {
        // As above, parsing is skipped when no listener is set.
        fluxJobListener?.onAssignedJobsResponse(AssignedJobsResponse.fromMessage(json))
    }

    /**
     * Sends the message to the listener handler, unwrapping the response into a model
     * @param json JSONObject response message
     */
    private fun handleAssignedTasks(json: JSONObject) {
        fluxJobListener?.onAssignedTasksResponse(AssignedTasksResponse.fromMessage(json))
    }

    /**
     * Sends the message to the listener handler, unwrapping the response into a model
     * @param json JSONObject response message
     */
    private fun handleUpdateTaskStatus(json: JSONObject) {
        fluxJobListener?.onUpdateTaskStatus(
            UpdateTaskStatusResponse.fromMessage(json)
        )
    }


    /**
     * Sends the message to the listener handler, unwrapping the response into a model
     * @param json JSONObject response message
     */
    private fun handleAssignmentUpdate(json: JSONObject) {
        // Unlike the replies to this class's own requests, this type can arrive without any
        // request from here.
        fluxJobListener?.onAssignmentUpdate(AssignmentUpdateResponse.fromMessage(json))
    }

    /**
     * Sends the message to the listener handler, unwrapping the response into a model
     * @param json JSONObject response message
     */
    private fun handleTaskUpdate(json: JSONObject) {
        fluxJobListener?.onTaskUpdate(NavigationTaskUpdateResponse.fromMessage(json))
    }

    /* ----------------------------------------------------------------
       PUBLIC FUNCTIONS
       ---------------------------------------------------------------- */
    /**
     * Unwrap the message sent from the Flux, transforming into a JSONObject.
     * @param message payload message from the Flux.
     */
    fun unwrapFluxJobMessage(message: String) {
        // unwrapAsJSONObject yields null when the payload cannot be unwrapped. Since
        // handleJobMessage returns Unit, the elvis branch runs only in that null case.
        OBUProxyWrapperUtil.unwrapAsJSONObject(message)?.let {
            handleJobMessage(it)
        } ?: CITSLogger.logError("CompanyModuleManager", "Error unwrapping Job (308) message")
    }

    /**
     * Send via the socket, with the necessary parameters allowing the Flux to send a [JobByIdResponse] model
     * @param jobId a String representing the jobId that we want to query
     */
    fun requestJobById(jobId: String){
        // Nothing is returned here. The reply can only be seen through the listener's
        // onJobByIdResponse.
        val message = JobByIdRequest.createMessage(jobId)
        // All four job requests send to the JOB module with the same false and true arguments. A
        // change to one should be weighed against the others.
        webSocketManager.sendMessage(message, OBUProxyModule.JOB, false, true)
    }

    /**
     * Send via the socket, with the necessary parameters allowing the Flux to send a [AssignedJobsResponse] model
     */
    fun requestAssignedJobs(){
        val message = GetAssignedJobsRequest.createMessage()
        // The matching reply reaches onAssignedJobsResponse through the GET_ASSIGNED_JOBS branch.
        webSocketManager.sendMessage(message, OBUProxyModule.JOB, false, true)
    }

    /**
     * Send via the socket, with the necessary parameters allowing the Flux to send a [AssignedTasksResponse] model
     */
    fun requestAssignedTasks(){
        val message = GetAssignedTasksRequest.createMessage()
        // The matching reply reaches onAssignedTasksResponse through the GET_ASSIGNED_TASKS
        // branch.
        webSocketManager.sendMessage(message, OBUProxyModule.JOB, false, true)
    }

    /**
     * Send via the socket, with the necessary parameters allowing the Flux to send a [UpdateTaskStatusResponse] model
     * @param taskId [String] - ID of the Task
     * @param status [TaskStatus] - status of the Task
     */
    fun requestUpdateTaskStatus(taskId: String, status: TaskStatus) {
        // The task id and status go into the request unchanged. The answer is handled by the
        // UPDATE_TASK_STATUS branch and onUpdateTaskStatus.
        val message = UpdateTaskStatusRequest.createMessage(taskId, status)
        webSocketManager.sendMessage(message, OBUProxyModule.JOB, false, true)
    }


    companion object {
        /* ----------------------------------------------------------------
           CONSTANTS
           ---------------------------------------------------------------- */
        private const val TAG = "FluxJobManager"

        /**
         * These keys are read from every incoming job message before any model parsing.
         */
        const val TYPE = "type"
        const val SUCCESS = "success"

        /**
         * The same text is sent to onErrorResponse for every reply whose success flag is false.
         */
        const val MESSAGE_PARSE_ERROR = "Message could not be parsed."
    }
}
