/*
 * Maps job message codes to constants; fromInt returns null when no code matches, such as 5.
 */
package landeto.cits.sdk.core.model.enums

enum class JobMessageType(val type: Int) {

    GET_JOB_BY_ID(1),
    GET_ASSIGNED_TASKS(2),
    UPDATE_TASK_STATUS(3),
    GET_ASSIGNED_JOBS(4),
    TASK_UPDATED(20),
    ASSIGNMENT_UPDATED(21);

    companion object {
        fun fromInt(value: Int) = JobMessageType.values().find { it.type == value }
    }
}
