/*
 * Measures how many milliseconds have passed since the plan's record timestamp and runs
 * AgeCheckBlock with that age and the collector.
 */
package ndrive

class CacheAgeCheck(
	private val scope: UpdateCollector,
	private val settings: RoutePlan
) : suspend () -> Unit {

	override suspend fun invoke() {
		// Loaded before the age is measured
		AgeCheckContext.INSTANCE
		val m = settings.record.timestamp
		val version = System.currentTimeMillis() - m
		runScoped(AgeCheckBlock(version, scope, null))
	}
}
