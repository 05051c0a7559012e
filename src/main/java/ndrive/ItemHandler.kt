/*
 * Forwards each item to the owner's collector, suspending while the emit runs, then returns UNIT.
 * The owner is a FlowHolder and the items its FlowValues (import aliases: SuspendSource names
 * another shape elsewhere).
 */
package ndrive

import ndrive.FlowHolder as SuspendSource
import ndrive.FlowValue as DataItem

class ItemHandler(private val owner: SuspendSource) {

    suspend fun run(item: DataItem): UnitValue {
        owner.collector.emit(item)
        return UnitValue.UNIT
    }
}
