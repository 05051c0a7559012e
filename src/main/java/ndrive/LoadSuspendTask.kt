/*
 * Suspends on pj1.t over a ResultPairCoroutine built from scope and y72.b, and returns its result.
 */
package ndrive

suspend fun loadSuspendTask (scope: TaskLoader) : Any? {
  return pj1.t( ResultPairCoroutine( scope, y72.b, null ) )
}
