/*
 * Maps the reason text sent with a parking option to a fixed enum value.
 */
package landeto.cits.sdk.core.model.response.parking.submodel.v2

enum class ParkingReason {
    BEST_OPTION,
    ALTERNATIVE_OPTION,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so for example "best option" gives UNKNOWN.
         */
        fun fromValue(value: String): ParkingReason =
                when (value) {
                    "Best option" -> BEST_OPTION
                    "Alternative option" -> ALTERNATIVE_OPTION
                    else -> UNKNOWN
                }
    }
}
