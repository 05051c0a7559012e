/*
 * The failure recorder under the name ServiceBinder reports a service that died while registering
 * by: ErrorReporter.recordFailure.
 */
package ndrive

object QRCodeReader {
    fun recordFailure(throwable: Throwable) = ErrorReporter.INSTANCE.recordFailure(throwable)
}
