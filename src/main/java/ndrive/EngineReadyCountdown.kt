/*
 * The callback a SpeechEngineRegistry hands each of its engines on initialize: every engine that
 * reports ready adds one to readyCount, and when the count reaches the number of engines,
 * onAllReady is told once. lock makes the increment and the comparison one step across engines.
 */
package ndrive

class EngineReadyCountdown(
    @JvmField val registry: SpeechEngineRegistry,
    @JvmField val onAllReady: ResultCallback<Any>
) : ResultCallback<UnitValue> {
    @JvmField val lock = Any()
    @JvmField val readyCount = Count()

    class Count {
        @JvmField var a = 0
    }

    override fun onResult(result: UnitValue) {
        synchronized(lock) {
            if (++readyCount.a == registry.engines.size) {
                onAllReady.onResult(UnitValue)
            }
        }
    }
}
