/*
 * Runs a suspending block as a two-step state machine. Step 0 calls delegate with receiver and
 * this continuation, step 1 returns the value it resumed with, and any later resume throws.
 */
package ndrive

class BlockContinuation(
    completion: CoroutineCallback<Any?>,
    context: CoroutineScopeContext,
    @JvmField val delegate: BinaryFunction<Any?, Any?, Any?>,
    @JvmField val receiver: Any?,
) : AbstractSuspendLambda(completion, context) {

    @JvmField
    var label: Int = 0

    /**
     * throwOnFailure rethrows a failed result before each step, so an exception from the resumed
     * block propagates rather than being returned.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1;
                CommonHelpers.throwOnFailure(result);
                return delegate.invoke(receiver, this)
            }
            1 -> {
                label = 2;
                CommonHelpers.throwOnFailure(result);
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
