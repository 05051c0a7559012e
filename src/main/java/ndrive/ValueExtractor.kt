/*
 * Casts its argument to SignpostData and returns its col; any other argument fails the cast.
 */
package ndrive

object ValueExtractor : AbstractFunction(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val data = value as Signposts.SignpostData
        return data.col
    }
}
