/*
 * A coroutine dispatcher that is also Closeable, leaving dispatching and closing to subclasses.
 */
package ndrive

import kotlinx.coroutines.CoroutineDispatcher
import java.io.Closeable

internal abstract class ResourceBase : CoroutineDispatcher(), Closeable
