/*
 * Makes one decision per instance and shares it across threads. Threads that arrive before a
 * decision may each compute one, but only the first compare-and-set stores its value. Later
 * threads drop their own result and use the stored one. onDecided runs on every transform with the
 * decision that was finally used.
 */
package ndrive

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class Consensus<T> : Transformer2() {
    @Volatile
    private var _consensus : Any? = CommonHelpers.NO_DECISION

    override fun transform(affected : Any?) : Any? {
        var result : Any? = _consensus
        if (result === CommonHelpers.NO_DECISION) {
            // compute can run in several threads at once before anything is stored, so it must
            // tolerate duplicate calls whose results may be thrown away.
            val decision : Any? = compute(affected as T)
            result = _consensus
            if (result === CommonHelpers.NO_DECISION) {
                // Retry until the decision is stored or another thread has already decided
                var updated = false
                while (true) {
                    if (consensusUpdater.compareAndSet(this, CommonHelpers.NO_DECISION, decision)) {
                        updated = true
                        break
                    }
                    // A failed swap means another thread stored first; reading a value other than
                    // NO_DECISION ends the loop, which normally passes at most twice.
                    if (consensusUpdater.get(this) !== CommonHelpers.NO_DECISION) {
                        updated = false
                        break
                    }
                }
                if (updated)
                    result = decision
                else
                    result = _consensus
            }
        }
        // This runs on every call, not just the first, and always receives the value that was
        // stored.
        onDecided(affected as T, result)
        return result
    }

    abstract fun compute(affected : T) : Any?

    abstract fun onDecided(affected : T, decision : Any?)

    companion object {
        @JvmField
        val consensusUpdater : AtomicReferenceFieldUpdater<Consensus<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(Consensus::class.java, Any::class.java, "_consensus")
    }
}
