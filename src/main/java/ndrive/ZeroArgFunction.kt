/*
 * A function type that takes no arguments and is called as f() through its invoke operator.
 */
package ndrive

import kotlin.Function as AnyFunction

interface ZeroArgFunction<out R> : AnyFunction<R> {
    operator fun invoke(): R
}
