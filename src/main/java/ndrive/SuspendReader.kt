/*
 * Source of a suspending read from an offset; SuspendContinuation10 re-enters read with itself.
 */
package ndrive

interface SuspendReader {
    // guess: only the call SuspendContinuation10 makes (a long offset, any result) is known
    suspend fun read(offset: Long): Any?
}
