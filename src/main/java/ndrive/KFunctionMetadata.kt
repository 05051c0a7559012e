/*
 * Describes a function's external, infix, inline, operator and suspend modifiers, and is itself
 * invocable as a Function.
 */
package ndrive

interface KFunctionMetadata<out R> : kotlin.reflect.KCallable<R>, kotlin.Function<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
