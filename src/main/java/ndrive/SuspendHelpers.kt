/*
 * Shared lock and action channel: offering an action happens under the lock, while consuming takes
 * the next action and applies it to a list.
 */
package ndrive

object SuspendHelpers {
  val mutex = ListWarningStrategy.newLock() as SuspendLock
  var channel = RootPanel.newChannel() as ActionChannel

  suspend fun consumeList(v: List<*>) {
    channel.receive().invoke(v)
  }

  suspend fun withMutex(v: UnaryFunction<List<*>, *>) {
    with(mutex) {
      lock()
      try {
        channel.offer(v)
      } finally {
        unlock(null)
      }
    }
  }
}
