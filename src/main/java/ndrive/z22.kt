/*
 * Wraps a cause handler, e, for p42. A compare-and-set of _invoked from 0 to 1 lets exactly one
 * caller run it, even under concurrent calls.
 */
package ndrive

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class z22(
    val e: (Throwable) -> Unit,
) : p42() {

    @Volatile
    private var _invoked = 0

    // Runs the handler only on the first call.
    override fun v(cause: Throwable) {
        if (f.compareAndSet(this, 0, 1)) e.invoke(cause)
    }

    companion object {
        /**
         * The updater looks up _invoked by name, so renaming that field breaks class
         * initialisation.
         */
        @JvmField
        val f: AtomicIntegerFieldUpdater<z22> =
            AtomicIntegerFieldUpdater.newUpdater(z22::class.java, "_invoked")
    }
}
