/*
 * Base for suspend lambdas that report a fixed arity; toString renders through Reflections.factory
 * only when there is no completion, otherwise it uses the continuation's own text.
 */
package ndrive

import kotlin.coroutines.Continuation

abstract class AritySuspendLambda(private val arity: Int, completion: Continuation<Any?>?) :
    SuspendContinuation14(completion), ArityFunction<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun getArity(): Int {
        return arity
    }

    override fun toString(): String {
        return if (completion == null) Reflections.factory.renderLambdaToString(this) else super.toString()
    }
}
