/*
 * The coroutine context of a StatefulFlow; StatefulFlow uses it only as its narrowed
 * coroutineContext type, so it adds nothing to CoroutineContext.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

interface ScopeContext : CoroutineContext
