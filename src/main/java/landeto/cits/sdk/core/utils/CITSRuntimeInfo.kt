/*
 * Runtime facts about the C-ITS session kept for the whole process: when the last GPS position
 * was sent to the server (epoch milliseconds), or -1 before the first one or after a reset.
 */
package landeto.cits.sdk.core.utils

object CITSRuntimeInfo {
    @Volatile
    var lastSentLocationTimestamp: Long = -1L
}
