/*
 * Creates threads that all carry the same given name and daemon flag.
 */
package ndrive

import java.util.concurrent.ThreadFactory

class NamedThreadFactory3(
    private val threadName: String,
    private val daemon: Boolean
) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, threadName).also {
        it.isDaemon = daemon
    }
}
