/*
 * A suspend lambda of arity one that loads through SuspendRepository, passing the service, y72.b
 * and itself as the continuation.
 */
package ndrive

import kotlin.coroutines.Continuation

class LoadSuspendContinuation(
    val service: SuspendRepository?,
    completion: Continuation<Any?>?
) : AritySuspendLambda(1, completion), UnaryFunction<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        LoadSuspendContinuation(service, completion as Continuation<Any?>)

    /**
     * Builds a fresh instance bound to the given continuation and then starts it.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as LoadSuspendContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        return SuspendRepository.load(service, y72.b, this)
    }
}
