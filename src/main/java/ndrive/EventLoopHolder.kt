/*
 * Keeps one dispatcher per thread. The first access on a thread creates a ThreadDispatcher for it,
 * and later accesses reuse that one.
 */
package ndrive

object EventLoopHolder {
  @JvmField
  val eventLoop = ThreadLocal<UnconfinedDispatcherBase?>()

  @JvmStatic
  val currentEventLoop: UnconfinedDispatcherBase
    get() = eventLoop.get() ?: ThreadDispatcher(Thread.currentThread()).also { eventLoop.set(it) }
}
