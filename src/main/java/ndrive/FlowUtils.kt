/*
 * Holds Emitter.emit cast to a Function3 of emitter, value and continuation, so it can be called
 * outside suspend code.
 */
package ndrive

import kotlin.coroutines.Continuation

object FlowUtils {
    // The emitter's suspending emit, seen as a plain three-argument function
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val emitFunction =
        Emitter<Any?>::emit as Function3<Emitter<Any?>, Any?, Continuation<Unit>, Any?>
}
