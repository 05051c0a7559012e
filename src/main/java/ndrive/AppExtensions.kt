/*
 * handleResult: Task.logFailure under the name SendIntentCoroutine reports a caught failure by (a
 * success does nothing).
 */
package ndrive

object AppExtensions {
    fun handleResult(result: Result<*>) = Task.logFailure(result)
}
