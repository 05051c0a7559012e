/*
 * The engine transport the app creates once (the Cor3Mux it hands around). Sending:
 * AbstractRequestClient.dispatchRequest puts each command in pendingMessages and opens
 * messageReady; once start has been called, a writer thread takes all pending commands in queue
 * order, writes them as text lines ("<seq>,<path>.<Op> args") and hands the lines in one UTF-8
 * message to Cor3Jni.sendMessage. Before start, dispatchRequest drops commands, since the native
 * side is not initialized yet. Receiving: Cor3Jni.nativeInit gets this object as its
 * Cor3MuxJniCallback, and every message of the engine goes to the router, which hands each reply
 * to the request that waits for it by sequence number.
 */
package ndrive

import android.os.ConditionVariable
import com.sysator.libmi9.cor3.Cor3Jni

open class Cor3MuxWriter : AbstractRequestClient(), Cor3Jni.Cor3MuxJniCallback {
    @Volatile
    var started = false
        private set

    /** Commands waiting for the writer thread; callers lock on the list itself. */
    val pendingMessages = ArrayList<NamedCommand>()

    /** Opened when pendingMessages gets a command, closed by the writer when it has taken them. */
    val messageReady = ConditionVariable(false)

    private var writer: Thread? = null

    /**
     * Starts the writer thread; later calls do nothing. Commands dispatched from here on are
     * queued and sent.
     */
    override fun start() {
        synchronized(this) {
            if (started) return
            val thread = Thread({ writeLoop() }, "Cor3MuxWriter")
            thread.isDaemon = true
            writer = thread
            started = true
            thread.start()
        }
    }

    /** Called by native code on its own thread, one call per message. */
    override fun cor3JniCallback(msgBytes: ByteArray) {
        router.route(msgBytes)
    }

    private fun writeLoop() {
        val builder = StringBuilder()
        while (true) {
            messageReady.block()
            val batch: List<NamedCommand>
            synchronized(pendingMessages) {
                batch = ArrayList(pendingMessages)
                pendingMessages.clear()
                // Closed under the lock: a command added after this opens it again.
                messageReady.close()
            }
            if (batch.isEmpty()) continue

            builder.setLength(0)
            for (command in batch) {
                // Each command writes its own line, newline included.
                command.appendTo(builder)
            }
            Cor3Jni.sendMessage(builder.toString().toByteArray(Charsets.UTF_8))
        }
    }
}
