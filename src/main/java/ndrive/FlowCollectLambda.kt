/*
 * Callable that, when invoked, collects the owner's source flow into the given channel scope.
 */
package ndrive

import ndrive.ChannelSourceOwner as FlowOwner

final class FlowCollectLambda(
    private val owner: FlowOwner
) {
    suspend operator fun invoke(scope: ChannelScope) {
        val source = owner.source
        source.collect(scope)
    }
}
