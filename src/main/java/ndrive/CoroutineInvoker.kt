/*
 * Suspend lambda body that takes one CollectScope argument and passes it, with itself as the
 * continuation, to the scope's handler. invoke first builds a fresh instance through create, which
 * stores the argument in input, and then runs that instance's body. Each call therefore works on
 * its own input.
 */
package ndrive

import kotlin.coroutines.Continuation

class CoroutineInvoker(
    val scope: SuspendSource,
    completion: Continuation<Any?>?
) : CoroutineInvokerBase(2, completion), (Any?, Any?) -> Any? {

    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST") val invoker = CoroutineInvoker(scope, completion as Continuation<Any?>)
        invoker.input = value
        return invoker
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CollectScope, completion as Continuation<Any?>) as CoroutineInvoker).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return scope.handler.handle(input as CollectScope, this)
    }
}
