/*
 * Suspending function that hands its stored items to the tracker's processBatch and ignores the
 * scope.
 */
package ndrive

class SyncCoroutine(private val source: LocationTracker2, private val items: List<*>) : suspend (LaunchScope) -> Unit {
	override suspend fun invoke(scope: LaunchScope) {
		source.processBatch(items)
	}
}
