/*
 * Suspend lambda body that takes one WorkScope and calls YelpRepository.load with the repository,
 * that scope, the Android context and itself as the continuation. invoke first makes a new
 * instance through create, which copies the repository and context and keeps the argument in
 * state. It then runs that instance's body, and the state read in invokeSuspend is the argument
 * given to invoke.
 */
package ndrive

import android.content.Context
import kotlin.coroutines.Continuation

class ContextSuspendAction(
    val repository: YelpRepository,
    val androidContext: Context,
    completion: Continuation<Any?>?
) : CoroutineInvokerBase(2, completion), (Any?, Any?) -> Any? {

    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val action = ContextSuspendAction(repository, androidContext, completion)
        action.state = value
        return action
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as WorkScope, completion as Continuation<Any?>) as ContextSuspendAction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return YelpRepository.load(repository, state as WorkScope, androidContext, this)
    }
}
