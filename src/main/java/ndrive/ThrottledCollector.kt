/*
 * Collector that passes lists upstream only after a throttle interval has passed and a filter
 * leaves something in them.
 */
package ndrive

internal class ThrottledCollector(val upstream: Emitter<Any?>, val throttle: ThrottleConfig) :
    Emitter<Any?> {
    // Forwards a non-empty list at most once per interval; the timestamp only moves when the filtered result is non-empty
    override suspend fun emit(value: Any?) {
        val list = (value as List<*>).takeIf { it.isNotEmpty() }?.run {
            val lastSent = throttle.lastEmission.get()
            val now = System.currentTimeMillis()
            // With intervalMs 1000 and the last send at 5000, a list arriving at 5800 is dropped
            // and one at 6100 is filtered and sent; the test is strict, so a list exactly 1000 ms
            // later is still dropped.
            if (now - lastSent > throttle.intervalMs) {
                ItemFilters.select(this, Criteria.DEFAULT)
                    .also {
                        if (it.isNotEmpty()) {
                            throttle.lastEmission.getAndSet(System.currentTimeMillis())
                        }
                    }
            } else {
                null
            }
        }
        if (list != null && list.isNotEmpty()) {
            upstream.emit(list)
        }

    }
}
