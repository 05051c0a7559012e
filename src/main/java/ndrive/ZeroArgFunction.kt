/*
 * A function type that takes no arguments and is called as f() through its invoke operator.
 */
package ndrive

interface ZeroArgFunction<out R> : () -> R {
    override operator fun invoke(): R
}
