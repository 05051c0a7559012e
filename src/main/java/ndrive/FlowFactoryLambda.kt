/*
 * One-argument function that returns a new observable from the factory on each call.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

class FlowFactoryLambda<T : Any>(
    private val factory: ZeroArgFunction<Observable2<T>>,
) : UnaryFunction<Any?, Any?>, AbstractFunction<Any?>(1) {
    override fun invoke(p1: Any?): Any? {
        // Any argument other than a UnitValue makes this cast throw.
        p1 as UnitValue
        return factory.invoke()
    }
}
