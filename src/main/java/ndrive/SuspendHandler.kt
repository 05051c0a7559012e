/*
 * Owner of a suspending process step; SuspendContinuation17 re-enters process with itself.
 */
package ndrive

interface SuspendHandler {
    // guess: only the call SuspendContinuation17 makes (one argument, any result) is known
    suspend fun process(input: Any?): Any?
}
