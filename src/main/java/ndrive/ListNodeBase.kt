/*
 * Base node for a job's state that detaches itself on dispose. dispose reads the job's state in a
 * loop. If the state is another node, it stops. If the state is not a node but g() is non-null, it
 * calls s(). If the state is this node alone, it swaps it for la2.n with a compare-and-set. d must
 * be set before dispose or toString run.
 */
package ndrive

abstract class u42 : ae0(), xx0, kz1 {
    /**
     * lateinit: w(), dispose and toString throw until d is assigned.
     */
    lateinit var d: v42

    override fun dispose() {
        val v = w()
        while (true) {
            val o = v.Z()
            if (o !is u42) {
                if (o is kz1 && o.g() != null) {
                    s()
                }
                return
            }
            if (o !== this) {
                return
            }
            // Detach this node while it is still the job's whole state
            val updater = v42.a_4
            val n = la2.n
            var removed: Boolean
            // The compare-and-set is retried only while the state is still this node; if another
            // thread changed it, the outer loop reads it again and decides afresh.
            while (true) {
                if (updater.compareAndSet(v, o, n)) {
                    removed = true
                    break
                }
                if (updater.get(v) !== o) {
                    removed = false
                    break
                }
            }
            if (removed) {
                return
            }
        }
    }

    /**
     * b() always returns true and g() always returns null for these nodes.
     */
    override fun b(): Boolean {
        return true
    }

    override fun toString(): String {
        return this.javaClass.getSimpleName() + "@" + StubHelpCenterSessionCache.hexAddress(this) + "[job@" + StubHelpCenterSessionCache.hexAddress(w()) + "]"
    }

    override fun g(): by2? {
        return null
    }

    fun w(): v42 {
        return d
    }
}
