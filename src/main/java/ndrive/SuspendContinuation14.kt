/*
 * Caches the intercepted form of this continuation. On the first call, intercepted() asks the
 * context's interceptor, looked up by oi0.a.a, to wrap this object, falls back to this when there
 * is none, and stores the result. releaseIntercepted hands a wrapped value back to that same
 * interceptor, then replaces the cache with xd0.a.
 */
package ndrive

abstract class SuspendContinuation14 : hu {
    @Transient
    private var intercepted: li0<Any?>? = null
    private val _context: dl0?

    constructor(li: li0<Any?>?, dl: dl0?) : super(li) {
        _context = dl
    }

    constructor(li: li0<Any?>?) : this(li, li?.context)

    /**
     * Throws if the context given at construction was null, so every caller of intercepted or
     * releaseIntercepted needs a non-null context.
     */
    override val context: dl0
        get() = _context!!

    fun intercepted(): li0<Any?> {
        var intercepted = intercepted
        if (intercepted == null) {
            val context = context
            val continuationInterceptor = context.e(oi0.a.a)
            intercepted = continuationInterceptor?.x0(this) ?: this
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
            context.e(oi0.a.a)!!.x(intercepted)
        }
        this.intercepted = xd0.a
    }
}
