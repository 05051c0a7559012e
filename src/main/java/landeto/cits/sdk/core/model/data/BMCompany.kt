/*
 * A fleet company as the company-module messages carry it, known by its id (the companyId that
 * jobs, tasks and connection results refer to).
 */
package landeto.cits.sdk.core.model.data

data class BMCompany(
    val id: String
)
