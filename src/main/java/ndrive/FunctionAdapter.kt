/*
 * Exposes a two-argument Kotlin function as a Converter, passing both arguments unchanged.
 */
package ndrive

class FunctionAdapter(val function: (Any?, Any?) -> Any?) : Converter {
    override fun apply(first: Any?, second: Any?): Any? {
        return function(first, second)
    }
}
