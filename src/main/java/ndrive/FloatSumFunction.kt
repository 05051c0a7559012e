/*
 * Adds two values as floats; each must be a Number, so null or any other type throws.
 */
package ndrive

object FloatSumFunction : (Any?, Any?) -> Float {
    override fun invoke(a: Any?, b: Any?): Float = (b as Number).toFloat() + (a as Number).toFloat()
}
