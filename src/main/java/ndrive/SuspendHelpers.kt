/*
 * Shared lock and action channel: offering an action happens under the lock, while consuming takes
 * the next action and applies it to a list.
 */
package ndrive

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

object SuspendHelpers {
  val mutex = Mutex()
  var channel = Channel<UnaryFunction<List<*>, *>>()

  @JvmStatic suspend fun consumeList(v: List<*>) {
    channel.receive().invoke(v)
  }

  suspend fun withMutex(v: UnaryFunction<List<*>, *>) {
    with(mutex) {
      lock()
      try {
        channel.trySend(v)
      } finally {
        unlock(null)
      }
    }
  }
}
