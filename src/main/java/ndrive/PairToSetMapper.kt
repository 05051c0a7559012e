/*
 * The download notification service's failed downloads: paired as (failed when the service
 * started, failed now), it keeps the ones that failed since the start, so a failure from an
 * earlier session does not turn the finished notification into a failure.
 */
package ndrive

class PairToSetMapper : Mapper<Pair<Set<Long>, Set<Long>>, Set<Long>> {
    override fun apply(pair: Pair<Set<Long>, Set<Long>>): Set<Long> = pair.second - pair.first

    companion object {
        @JvmField
        val INSTANCE = PairToSetMapper()
    }
}
