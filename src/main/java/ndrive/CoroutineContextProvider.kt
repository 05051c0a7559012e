/*
 * Always resolves the default coroutine context to the single h21.a value.
 */
package ndrive

object CoroutineContextProvider : DefaultResolver {
  override fun resolve(): dl0 = h21.a
}
