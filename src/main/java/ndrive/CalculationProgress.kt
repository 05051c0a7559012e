/*
 * A route calculation still under way, as the routing session reports it between responses: the
 * stage (1 to 3, an enum kept as an int: 2 once a master estimate exists, 3 once instructions are
 * built), the progress in percent, and the estimated time and delay of the master route
 * (alternative 0) or of the alternative being worked on. It carries no outcome yet, so it is not
 * available, and it is loading.
 */
package ndrive

data class CalculationProgress(
    @JvmField val stage: Int,
    @JvmField val progress: Int,
    @JvmField val delay: Float?,
    @JvmField val time: Float?,
    @JvmField val alternative: Int?
) : Availability() {

    override fun isAvailable(): Boolean = false

    override fun isLoading(): Boolean = true
}
