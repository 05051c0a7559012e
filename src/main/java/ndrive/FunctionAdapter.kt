/*
 * Exposes a two-argument Kotlin function as a BiFunction, passing both arguments unchanged.
 */
package ndrive

import java.util.function.BiFunction

class FunctionAdapter(val function: (Any?, Any?) -> Any?) : BiFunction<Any?, Any?, Any?> {
    override fun apply(first: Any?, second: Any?): Any? {
        return function(first, second)
    }
}
