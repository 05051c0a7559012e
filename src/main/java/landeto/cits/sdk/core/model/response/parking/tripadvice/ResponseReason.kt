/*
 * Why a trip advice holds the parkings it does. Only BEST_NUMBER_OF_OPTIONS is named in the code;
 * any other reason text gives UNKNOWN.
 */
package landeto.cits.sdk.core.model.response.parking.tripadvice

enum class ResponseReason {
    BEST_NUMBER_OF_OPTIONS,
    UNKNOWN;

    companion object {
        fun fromValue(value: String): ResponseReason =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
