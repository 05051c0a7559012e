/*
 * When run as a Runnable, it calls M with an ao4 that carries the timeout message; g0 appends
 * timeMillis.
 */
package ndrive

import kotlin.coroutines.Continuation

internal class TimeoutCoroutine<U, T : U>(
    @JvmField public val timeMillis: Long,
    uCont: Continuation<U>
) : s04<T>(uCont.context, uCont), Runnable {
    override fun run() {
        M(ao4("Timed out waiting for $timeMillis ms", this))
    }

    override fun g0(): String = super.g0() + "(timeMillis=$timeMillis)"
}
