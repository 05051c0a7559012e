/*
 * Channel flow that carries a suspending block and describes itself as that block followed by the
 * parent ChannelFlow's own description.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class BlockChannelFlow<T>(
    val block: SuspendFunction2<SuspendableList<in T>, Continuation<in UnitValue>, Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: Int
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    final override fun toString(): String {
        return "block[$block] -> " + super.toString()
    }
}
