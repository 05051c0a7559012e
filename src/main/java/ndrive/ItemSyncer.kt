/*
 * Drains queued driving events, uploads those whose type is in allowedNames one at a time, and
 * hands all the others to saver in one batch. cache stores the id and speed of each uploaded event
 * under a key made from time, type and sequence. A later event with the same key is sent again
 * only if its absolute speed is lower, and it then carries the cached id.
 */
package ndrive

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex

class ItemSyncer(
    val allowedNames: List<String>,
    val saver: suspend (List<DrivingEvent>) -> Unit,
    val uploader: suspend (DrivingEvent) -> Long?
) {
    val cache = mutableMapOf<String, UploadedEvent>()
    val gate = Mutex()
    val fetcher = ItemQueue<DrivingEvent>(ArrayList())

    suspend fun syncItems(list: List<DrivingEvent>): Int {
        fetcher.addAll2(list)

        gate.lock()
        try {
            val list1 = fetcher.drainItems()
            if (list1.isEmpty()) return 0

            val result = AtomicInteger(0)
            val (listToKey, other) = list1.partition { allowedNames.contains(it.eventType) }
            val data = other.toMutableList()
            listToKey.forEach { item ->
                    val key = cacheKey(item)
                    // Events of an allowed type whose time is blank get no key, so they join the
                    // saved batch.
                    if (key != null) {
                        val offset = withSpeedOffset(item)
                        if (offset != null) {
                            val itemId = uploader(offset)
                            // A null or non-positive id leaves the event uncounted, uncached and
                            // unsaved.
                            if (itemId != null && itemId > 0) {
                                result.incrementAndGet()
                                cache[key] = UploadedEvent(itemId, item.speed)
                            }
                        }
                    } else {
                        data.add(item)
                    }
            }
            saver(data)
            // The count is the successful uploads plus every saved event.
            return result.addAndGet(data.size)

        } finally {
            gate.unlock(null)
        }
    }

    fun withSpeedOffset(pu: DrivingEvent): DrivingEvent? {
        val key = cacheKey(pu) ?: return pu
        val current = cache[key] ?: return pu

        val speed = pu.speed
        val cachedSpeed = current.speed
        if (speed == null || cachedSpeed == null) return pu
        // For example, with a cached speed of 80, a new speed of -60 gives |-60| < 80, so a copy
        // with the cached cid is returned; a new speed of 90 returns null, and nothing is sent.
        if (abs(speed) < abs(cachedSpeed)) {
            return DrivingEvent(cid = current.cid, loc = pu.loc, time = pu.time, details = pu.details, speed = pu.speed, eventType = pu.eventType, camType = pu.camType, speedLimit = pu.speedLimit, sequence = pu.sequence, azimuth = pu.azimuth, roadType = pu.roadType, confirmed = pu.confirmed, fastDriving = pu.fastDriving)
        } else {
            return null
        }
    }

    fun cacheKey(pu: DrivingEvent): String? {
        val date = pu.time
        if (date.isNullOrBlank()) return null
        return "$date${pu.eventType}${pu.sequence}"
    }
}
