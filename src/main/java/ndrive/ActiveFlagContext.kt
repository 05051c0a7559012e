/*
 * Coroutine context element carrying a mutable active flag, looked up through its companion Key.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

class ActiveFlagContext : ContextElement(Key) {

    var active: Boolean = false

    companion object Key : CoroutineContext.Key<ActiveFlagContext>

}
