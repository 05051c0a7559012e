/*
 * Resolver whose numeric metrics are all zero.
 */
package ndrive

class ZeroMetrics : IconResolver {
    override fun metricA(): Int = 0

    override fun metricB(): Int = 0

    override fun metricC(): Int = 0

    override fun metricD(): Int = 0

    override fun metricE(): Int = 0

    override fun metricF(): Int = 0

    override fun metricG(): Int = 0

    override fun metricH(): Int = 0

    override fun metricI(): Int = 0

    override fun metricJ(): Int = 0

    override fun metricK(): Int = 0

    override fun metricL(): Int = 0

    override fun metricM(): Int = 0

    override fun metricN(): Int = 0

    /**
     * The only non-numeric metric, metricO, answers true rather than a zero-like false.
     */
    override fun metricO(): Boolean = true

    override fun metricP(): Int = 0
}
