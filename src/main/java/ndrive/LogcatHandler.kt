/*
 * Java logging handler that writes each published record straight to Android logcat. It maps the
 * record level to WARN, INFO or DEBUG and picks a tag for the logger. It then prints the message
 * line by line, splitting lines that are too long. Flush and close have nothing to do because
 * nothing is buffered.
 */
package ndrive

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

object LogcatHandler: Handler() {
    override fun publish(record: LogRecord?) {
        val name = record!!.getLoggerName()
        // Levels above INFO, such as WARNING or SEVERE, become WARN. Levels below INFO, such as
        // FINE, become DEBUG.
        val level = when {
            record.getLevel().intValue() > Level.INFO.intValue() -> {
                Log.WARN
            }
            record.level.intValue() == Level.INFO.intValue() -> {
                Log.INFO
            }
            else -> {
                Log.DEBUG
            }
        }

        var message = record.getMessage()
        // Logger names with no registered tag fall back to takeChars(23) of the name, which fits
        // logcat's 23-character tag limit on older Android releases.
        val tag = LogTagRegistry.knownTags[name] ?: name.takeChars(23)
        if (Log.isLoggable(tag, level)) {
            val throwable = record.getThrown()
            if (throwable != null) {
                message = "$message\n${Log.getStackTraceString(throwable)}"
            }
            var start = 0
            val messageLength = message.length
            var end: Int
            // Each newline-separated line is printed on its own, and a line longer than 4000
            // characters is split into pieces. For example, a 9000-character line prints as pieces
            // of 4000, 4000 and 1000.
            while (start < messageLength) {
                end = message.indexOf('\n', startIndex = start)
                if (end == -1) {
                    end = messageLength
                }
                do {
                    var chunkEnd = Math.min(end, start + 4000)
                    Log.println(level, tag, message.substring(start, chunkEnd))
                    start = chunkEnd
                } while (chunkEnd < end)
                // Steps over the newline itself so the next pass starts at the following line.
                start++
            }
        }
    }


    override fun flush() {
        //no-op
    }

    override fun close() {
        //no-op
    }
}
