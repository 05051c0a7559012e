/*
 * The logger the I/O timeout code reports to (okio logs under "okio.Okio").
 */
package ndrive

import java.util.logging.Logger

object IoLogging {
    @JvmField
    val logger: Logger = Logger.getLogger("okio.Okio")
}
