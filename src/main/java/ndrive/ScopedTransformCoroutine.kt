/*
 * A suspending function object that ignores its CoroutineScope and runs StateTransforms.transform
 * on the stored state and source.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

internal class ScopedTransformCoroutine(
        val state: SuspendState,
        val source: TransformSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StateTransforms.transform(state, source)
    }

}
