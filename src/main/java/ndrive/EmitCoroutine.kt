/*
 * Suspending callable that passes its argument straight to source.client.l.
 */
package ndrive

class EmitCoroutine(private val source: ItemSyncManager) {

    suspend operator fun invoke(nodeCacheValue: MetadataNotifyListener) {
        source.client.l(
            nodeCacheValue
        )
    }
}
