/*
 * Exposes roadbook entries for the current model as one shared, replaying stream. It is built
 * lazily on first request so later subscribers get buffered items.
 */
package ndrive

class TripListRepository(
    val repository: TripRepository,
    val config: ModelProvider,
    val api: NavigationCallbacks,
    val dispatcher: PoiManager,
    val eventBus: MapViewController
) {
    var cachedFlow: ReplayHolder<RoadbookEntry2>? = null

    fun getItems(): Observable2<RoadbookEntry2> {
        // The check and the assignment are done under the lock, so concurrent callers build only
        // one upstream subscription.
        synchronized(this) {
            if (cachedFlow == null) {
                val replayHolder = ReplayHolder<RoadbookEntry2>(ReplayHolder.Buffer())
                // `cachedFlow` is stored before subscribing, so a nested call during subscription
                // reuses the same holder.
                cachedFlow = replayHolder
                val sd2 = repository.observeEntries(config.getModel().key, api)
                val fetchTask = sd2.map(TripEntryMapper(this, 3))
                val ms = CacheInvalidator(this)
                val sd3 = fetchTask.doOnEvents(Callbacks.EMPTY_CONSUMER, Callbacks.ActionConsumer(ms), ms)
                // The fetch and mapping run on the shared item scheduler, not on the caller's
                // thread.
                val scheduled = sd3.subscribeOn(AppSchedulers.computation)
                scheduled.subscribeWith(replayHolder)
            }
            return cachedFlow!!.asObservable()
        }
    }

    /** getItems as one list, under the name the route planner's step mapping (MappingFunction2 kind 12) reads the entries by. */
    fun changes(): Observable2<List<RoadbookEntry2>> = Observable2.fromRx(Observable2.toRx(getItems()).toList().toFlowable())
}
