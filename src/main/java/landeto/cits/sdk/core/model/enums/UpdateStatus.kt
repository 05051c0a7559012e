/*
 * The status a service answers with: SUCCESS, FAILED, or UNKNOWN for any other (or no) status.
 */
package landeto.cits.sdk.core.model.enums

enum class UpdateStatus {
    SUCCESS,
    FAILED,
    UNKNOWN;

    companion object {
        fun fromResult(status: String?): UpdateStatus =
            values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: UNKNOWN
    }
}
