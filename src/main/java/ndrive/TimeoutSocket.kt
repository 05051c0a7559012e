/*
 * AsyncTimeout that closes the socket when its timeout fires and reports timeouts as
 * SocketTimeoutException.
 */
package ndrive

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class TimeoutSocket(val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val exception = SocketTimeoutException("timeout")
        // Keeps the original IO error as the cause when there is one.
        if (cause != null) {
            exception.initCause(cause)
        }
        return exception
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (error: Exception) {
            IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", error)
        } catch (error: AssertionError) {
            // An AssertionError from close is logged only when SocketErrors recognises it, and any
            // other AssertionError is rethrown.
            if (SocketErrors.isKnownSocketError(error)) {
                IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", error)
            } else {
                throw error
            }
        }
    }
}
