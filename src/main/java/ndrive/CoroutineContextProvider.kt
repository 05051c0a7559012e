/*
 * Always resolves the default coroutine context to the single h21.a value.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

object CoroutineContextProvider : DefaultResolver {
  override fun resolve(): CoroutineContext = h21.a
}
