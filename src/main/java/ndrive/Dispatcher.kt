/*
 * Runs asynchronous calls on a lazily built pool while tracking running synchronous and
 * asynchronous calls. promoteAndExecute moves waiting calls to the running set under the
 * dispatcher lock, then hands them to the executor outside it. Finishing a call frees its slots,
 * and finishInFlight starts another promotion pass.
 */
package ndrive

import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.Deque
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import ndrive.Call.AsyncCall

/**
 * Policy on when async requests are executed.
 */
class Dispatcher {

    /** Ready async calls in the order they'll be run. */
    val readyAsyncCalls: ArrayDeque<AsyncCall> = ArrayDeque()

    /** Running asynchronous calls. */
    val runningAsyncCalls: ArrayDeque<AsyncCall> = ArrayDeque()

    /** Running synchronous calls. */
    val runningSyncCalls: ArrayDeque<Call> = ArrayDeque()

    private var executor: ThreadPoolExecutor? = null

    @Synchronized
    private fun executorService(): ThreadPoolExecutor {
        // No core threads, no thread limit, 60-second idle keep-alive, and a SynchronousQueue
        // holding no tasks, so each call goes straight to an idle or new thread.
        if (executor == null) {
            executor = ThreadPoolExecutor(
                0, Int.MAX_VALUE, 60, TimeUnit.SECONDS,
                SynchronousQueue(), NamedThreadFactory("${Util.clientName} Dispatcher", false)
            )
        }
        return executor!!
    }

    /** Removes a finished call and promotes waiting calls. */
    fun <T> finishInFlight(calls: Deque<T>, call: T) {
        synchronized(this) {
            // Promotion runs after the lock is released, since it takes the lock itself and then
            // calls the executor.
            if (!calls.remove(call)) throw AssertionError("Call wasn't in-flight!")
        }
        promoteAndExecute()
    }

    /** Signals the completion of an async call. */
    fun finishAsyncCall(call: AsyncCall) {
        call.callsPerHost.decrementAndGet()
        finishInFlight(runningAsyncCalls, call)
    }

    /**
     * Promotes eligible calls from [readyAsyncCalls] to [runningAsyncCalls] and runs them on the
     * executor service.
     *
     * @return true if the dispatcher is currently running calls.
     */
    fun promoteAndExecute(): Boolean {
        var isRunning: Boolean
        val executableCalls: MutableList<AsyncCall>
        synchronized(this) {
            executableCalls = ArrayList<AsyncCall>()
            val i = readyAsyncCalls.iterator()
            while (i.hasNext()) {
                val asyncCall = i.next()
                // The global cap of 64 ends the whole scan, while a call whose host counter is at
                // 5 is only skipped and stays queued in order, so a later call for another host
                // may still start.
                if (runningAsyncCalls.size >= 64) break  // Max capacity.
                if (asyncCall.callsPerHost.get() >= 5) continue  // Host max capacity.
                i.remove()
                asyncCall.callsPerHost.incrementAndGet()
                executableCalls.add(asyncCall)
                runningAsyncCalls.add(asyncCall)
            }
            isRunning = !runningAsyncCalls.isEmpty() || !runningSyncCalls.isEmpty()
        }
        var i = 0
        val size = executableCalls.size
        while (i < size) {
            val asyncCall = executableCalls[i]
            val executorService = executorService()
            var success = false
            try {
                executorService.execute(asyncCall)
                success = true
            } catch (e: RejectedExecutionException) {
                val ioException = InterruptedIOException("executor rejected")
                ioException.initCause(e)
                asyncCall.owner.fail(ioException)
                asyncCall.responseCallback.onFailure(ioException)
            } finally {
                if (!success) {
                    asyncCall.owner.client.dispatcher.finishAsyncCall(asyncCall)
                }
            }
            i++
        }
        return isRunning
    }

}
