/*
 * One rendered state of the hazard warning: the hazard, its closest distance, the dispatched flag,
 * the warning type, the hazard's flag and the remaining distance, in the slots first to sixth.
 */
package ndrive

data class WarningState<out A, out B, out C, out D, out E, out F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F
)
