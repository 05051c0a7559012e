/*
 * What HolderSyncCoroutine publishes through (it names it Holder by an import alias, Holder being
 * used for many nested classes): the current snapshot, the state it is copied into, and the mutex
 * that lets one caller publish at a time. Only these members are used.
 */
package ndrive

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

interface SnapshotHolder {
    val mutex: Mutex

    val state: AtomicReference<Any?>

    fun snapshot(): Any?
}
