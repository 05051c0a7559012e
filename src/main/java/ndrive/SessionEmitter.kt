/*
 * The mi9 framework's emitter as RequestRunner extends it (RequestRunner names it EventEmitter;
 * ndrive.EventEmitter is the favourites' unrelated Java class). process starts a request with the
 * emitter as its host and keeps it in pending while it starts, so drainQueue can wait for the
 * queue to empty. active holds the sessions that registered themselves (SessionLauncher adds
 * itself, its cleanup removes it). guess: the base is not in the code; this is the plainest form
 * its uses allow.
 */
package ndrive

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/** A request the emitter processes: it is started with the emitter as its host. */
interface EventRequest {
    suspend fun start(host: SessionHost)
}

/** What a started request runs in (the emitter that started it). */
interface SessionHost

/** A session: a request that takes inputs while it is active and is released when it ends. */
interface SuspendFunction : EventRequest {
    fun release()

    suspend fun onEvent(type: SessionHost?, input: CoroutineInput?)
}

open class SessionEmitter(val source: EventSource, val request: EventRequest) : SessionHost {
    /** Where the emitter's requests come from; guess: nothing reads a member of it. */
    interface EventSource

    /** Requests being started; empty when the emitter is idle. */
    val pending = ConcurrentLinkedQueue<EventRequest>()

    /** Sessions registered as running. */
    val active: MutableSet<SuspendFunction> = ConcurrentHashMap.newKeySet()

    open suspend fun process(request: EventRequest) {
        pending.add(request)
        try {
            request.start(this)
        } finally {
            pending.remove(request)
        }
    }
}
