/*
 * Common members of a task assigned to the driver within a fleet job. Each concrete task kind
 * (NavigationTask is the one there is) fills them and adds its own data.
 */
package landeto.cits.sdk.core.model.data.task

abstract class Task {
    abstract val id: String
    abstract val message: String?
    abstract val name: String
    abstract val order: Int
    abstract val reference: String
    abstract val status: TaskStatus
    abstract val taskType: TaskType
    abstract val jobId: String?
    abstract val jobName: String?
    abstract val timeAssigned: String?
    abstract val companyId: String?
}
