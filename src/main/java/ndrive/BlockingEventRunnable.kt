/*
 * A block queued on the GL thread by a view that waits for it: run executes the block and then
 * opens the ConditionVariable the caller blocks on. kind tells which caller queued it (2:
 * MapGlSurfaceView stopping its renderer's session before it pauses).
 */
package ndrive

import android.os.ConditionVariable

class BlockingEventRunnable(
    val block: () -> Unit,
    val variable: ConditionVariable,
    val kind: Int
) : Runnable {

    override fun run() {
        block()
        variable.open()
    }
}
