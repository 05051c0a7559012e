/*
 * Forwards each collected item to the source's sink with a suspending send (the class form of
 * suspendCollector: the source is an EventChannelRelay, the items its Events).
 */
package ndrive

import ndrive.Event as CollectedItem
import ndrive.EventChannelRelay as ItemSource

internal class ItemCollector constructor(val source: ItemSource) : suspend (CollectedItem) -> Unit {

    public override suspend fun invoke(item: CollectedItem) {
        source.sink.send(item)
    }

}
