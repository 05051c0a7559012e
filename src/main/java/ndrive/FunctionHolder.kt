/*
 * Holds shared singleton functions: a one-argument identity and a two-argument function that
 * returns equalObjects of its inputs.
 */
package ndrive

import kotlin.jvm.internal.Lambda as AbstractFunction

object FunctionHolder {
    @JvmField
    val IDENTITY_FUNCTION = IdentityFunction
    @JvmField
    val EQUALS_FUNCTION = EqualsFunction

    object IdentityFunction : AbstractFunction<Any?>(1), UnaryFunction<Any?, Any?> {
        override fun invoke(value: Any?): Any? = value
    }
    object EqualsFunction : AbstractFunction<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? = equalObjects(p1, p2)
    }
}
