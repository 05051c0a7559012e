/*
 * Forwards each item to the owner's collector, suspending while the emit runs, then returns UNIT.
 */
package ndrive

class ItemHandler(private val owner: SuspendSource) {

    suspend fun run(item: DataItem): UnitValue {
        owner.collector.emit(item)
        return UnitValue.UNIT
    }
}
