/*
 * Syncs a batch of entities, adds the reported difference to the shared counter, then records
 * every entity id in the shared set.
 */
package ndrive

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

suspend fun sumAll(
    concurrentEntityBuffer: ItemSyncer, entities: List<SyncEntity>, entityCount: AtomicInteger, processedEntityIds: CopyOnWriteArraySet<Any?>
) {
    val globalDiff = concurrentEntityBuffer.syncItems(entities)
    entityCount.addAndGet(globalDiff)
    processedEntityIds.addAll(entities.map { it.id })
}
