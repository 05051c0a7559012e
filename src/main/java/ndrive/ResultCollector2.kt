/*
 * What ThreadContexts.updateThreadContext builds when a context holds several ResultCallback3
 * elements: ElementUpdater stores each element and the old value it returned at the same index, in
 * fold order, and restoreThreadContext hands every element its own old value back.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
class ResultCollector2(@JvmField val scope: CoroutineContext, size: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(size)

    /** Every slot is filled by ElementUpdater before restoreThreadContext reads it. */
    @JvmField
    val pendingDeferreds = arrayOfNulls<ResultCallback3<Any?>>(size) as Array<ResultCallback3<Any?>>

    @JvmField
    var index = 0
}
