/*
 * Base for suspend lambdas that report a fixed arity; toString renders through Reflection
 * only when there is no completion, otherwise it uses the continuation's own text.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase as ArityFunction
import kotlin.jvm.internal.Reflection

abstract class AritySuspendLambda(override val arity: Int, completion: Continuation<Any?>?) :
    SuspendContinuation14(completion), ArityFunction<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
