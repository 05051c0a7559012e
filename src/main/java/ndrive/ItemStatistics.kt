package ndrive

/**
 * Event listener that exposes observed road warnings and accepts counts per sign type.
 */
interface ItemStatistics : EventListener {
    val items: Observable2<Collection<RoadWarning>>
    fun updateCounts(counts: Map<RoadSignType, Long>)
}
