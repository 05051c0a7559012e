/*
 * Hands each reply of the native engine to the listener that waits for it. A request that expects
 * replies takes a sequence number from nextId and puts its listener in listeners under it; every
 * reply line starts with that number ("<seq>,..."). A line whose number has no listener, and every
 * line with number 0 (no answer expected), is dropped. A listener stays registered while the
 * replies are streamed events ("finished" false) and is removed with the finished reply.
 */
package ndrive

import java.util.concurrent.atomic.AtomicInteger

class ResponseRouter {
    /** Listeners by sequence number; callers lock on the map itself. */
    val listeners = HashMap<Int, ResultListener>()

    private val lastId = AtomicInteger(0)

    /**
     * Numbers count up from 1. After wrapping around they skip 0 and the negative range, since 0
     * means fire and forget.
     */
    fun nextId(): Int {
        while (true) {
            val current = lastId.get()
            val next = if (current >= Int.MAX_VALUE) 1 else current + 1
            if (lastId.compareAndSet(current, next)) return next
        }
    }

    /**
     * One message of the engine holds one or more reply lines, each ended by a newline (a last
     * line may lack it).
     */
    fun route(msgBytes: ByteArray) {
        val text = String(msgBytes, Charsets.UTF_8)
        for (line in text.split('\n')) {
            if (line.isNotEmpty()) routeLine(line)
        }
    }

    fun routeLine(line: String) {
        val comma = line.indexOf(',')
        val sequence = (if (comma < 0) line else line.substring(0, comma)).trim().toIntOrNull() ?: return
        if (sequence == 0) return

        val listener = synchronized(listeners) { listeners[sequence] } ?: return
        val response = Response(line)
        response.parse()
        if (response.finished) {
            // The last reply of a request: later lines with this number have no one to go to.
            synchronized(listeners) {
                if (listeners[sequence] === listener) listeners.remove(sequence)
            }
        }
        listener.onResult(response)
    }
}
