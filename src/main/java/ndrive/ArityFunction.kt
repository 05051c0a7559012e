/*
 * A function type that reports how many parameters it takes through arity.
 */
package ndrive

import kotlin.Function as AnyFunction

interface ArityFunction<out R> : AnyFunction<R> {
    val arity: Int
}
