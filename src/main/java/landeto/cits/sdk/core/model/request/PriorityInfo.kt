/*
 * Holds a single flag for requesting priority, false unless set.
 */
package landeto.cits.sdk.core.model.request

data class PriorityInfo(
    val requestPriority: Boolean = false
)
