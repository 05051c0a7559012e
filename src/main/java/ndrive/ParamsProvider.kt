/*
 * Supplies a CoroutineContext on demand through its single method.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

interface ParamsProvider {
    fun provideSettings(): CoroutineContext
}
