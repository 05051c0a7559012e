/*
 * Wraps one suspend call that sends a request for the animation state, passing looked-up string
 * ids, shared defaults and a resolver built over the given scope.
 */
package ndrive

class AnimateStateCoroutine(val scope: AnalyticsUploader) {
    suspend fun invoke(
        animationScope: AnimationScope
    ): Any? {
        val id = StringLookup.lookupString("animate")
        val runningId = StringLookup.lookupString("animations_running")
        val defaultValue = AnimationDefaults.INSTANCE
        val resolver = AddressResolver(animationScope, false)
        return AnalyticsUploader.sendRequestWithDefaults(scope, runningId, "animations_running", "", id, defaultValue, resolver, 16)
    }
}
