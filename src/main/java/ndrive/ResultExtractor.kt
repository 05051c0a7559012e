/*
 * Pulls value out of a ResultSource.Entry; any other input, including null, fails the cast and
 * throws.
 */
package ndrive

object ResultExtractor : LambdaBase(1), UnaryFunction {
    override fun invoke(obj: Any?): Any? {
        return (obj as ResultSource.Entry).value
    }
}
