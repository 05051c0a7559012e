/*
 * Forwards each collected item to the source's sink with a suspending send.
 */
package ndrive

internal class ItemCollector constructor(val source: ItemSource) : suspend (CollectedItem) -> Unit {

    public override suspend fun invoke(item: CollectedItem) {
        source.sink.send(item)
    }

}
