/*
 * Loop dispatcher that reports the thread given at construction as its own.
 */
package ndrive

class ThreadDispatcher(private val thread: Thread) : LoopDispatcher() {
	override fun getThread() = thread
}
