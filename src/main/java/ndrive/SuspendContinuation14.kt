/*
 * Caches the intercepted form of this continuation. On the first call, intercepted() asks the
 * context's interceptor, looked up by ContinuationInterceptor.Key, to wrap this object, falls
 * back to this when there is none, and stores the result. releaseIntercepted hands a wrapped value back to that same
 * interceptor, then replaces the cache with CompletedContinuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation

abstract class SuspendContinuation14 : BaseContinuationImpl {
    @Transient
    private var intercepted: Continuation<Any?>? = null
    private val _context: CoroutineContext?

    constructor(li: Continuation<Any?>?, dl: CoroutineContext?) : super(li) {
        _context = dl
    }

    constructor(li: Continuation<Any?>?) : this(li, li?.context)

    /**
     * Throws if the context given at construction was null, so every caller of intercepted or
     * releaseIntercepted needs a non-null context.
     */
    override val context: CoroutineContext
        get() = _context!!

    fun intercepted(): Continuation<Any?> {
        var intercepted = intercepted
        if (intercepted == null) {
            val context = context
            val continuationInterceptor = context.get(ContinuationInterceptor)
            intercepted = continuationInterceptor?.interceptContinuation(this) ?: this
            this.intercepted = intercepted
        }
        return intercepted
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Skips the hand-back when nothing was intercepted, or when the cache is this object
        // itself, because then no interceptor wrapped it.
        if (intercepted != null && intercepted !== this) {
            val context = context
            context.get(ContinuationInterceptor)!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = kotlin.coroutines.jvm.internal.CompletedContinuation
    }
}
