/*
 * Consumers of the map's update batches, chosen by kind. Kind 3 (MapStateObserver): each batch is
 * handed to onUpdates, which publishes it to the observed values.
 */
package ndrive

class MapStateConsumer(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            3 -> (target as MapStateObserver).onUpdates(value as MapUpdateSource.MapUpdates)
            else -> throw IllegalStateException("MapStateConsumer kind $kind has no case")
        }
    }
}
