/*
 * Groups an ordered list of navigation tasks under one job id, company and overall status.
 */
package landeto.cits.sdk.core.model.data.task

data class Job(
    val id: String,
    val name: String,
    val companyId: String,
    val tasks: List<NavigationTask>,
    val status: TaskStatus
)
