/*
 * Tracks a selected key-value store and a loading flag for favourites. In init it observes the
 * store source under a per-instance random key, maps each result, and pushes it into selectedItem. The
 * selected item then drives a favourites loader, a cache updater and a consumer of the combined
 * selection and loading state, all scheduled on Schedulers.io(). eventTypeToKey maps road event types to
 * string keys.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID

class FavouritesViewModel(
    ah: KeyValueStoreSource,
    val favourites: Flowable<List<RouteHazard>>
) {

    val selectedItem = BehaviorProcessor.create<KeyValueStore>()

    val loading = BehaviorProcessor.createDefault<Boolean>(true)

    @JvmField val cache = LinkedHashMap<Any?, Any?>()

    private val disposables = CompositeDisposable()

    /**
     * Matches on ordinal, so reordering RoadEventType changes the result. Ordinals 0, 20 and
     * anything above 28 give null, and several ordinals share a key; for example, 12 to 14 all
     * give events_warning_slow.
     */
    fun eventTypeToKey(
        eventType: RoadEventType
    ): String? = when (eventType.ordinal) {
        1 -> "events_warning_onroad_person"
        2 -> "events_priority_ambulance"
        3 -> "events_warning_ambulance"
        4 -> "events_priority_fire_brigade"
        5 -> "events_warning_fire_brigade"
        6 -> "events_priority_police"
        7 -> "events_warning_police"
        8 -> "events_warning_accident"
        9 -> "events_priority_emergency"
        10 -> "events_warning_emergency"
        11 -> "events_priority_customs"
        12, 13, 14 -> "events_warning_slow"
        15 -> "events_warning_onroad_animal"
        16, 17 -> "events_warning_slippery"
        18 -> "events_warning_slippery_ice"
        19 -> "events_warning_spilled_load"
        21 -> "events_warning_breakdown"
        22 -> "events_warning_traffic"
        23 -> "events_warning_traffic_jam"
        24, 25, 26, 27, 28 -> "events_warning_roadworks"
        else -> null
    }

    init {
        // The random UUID makes each instance's observe key unique.
        val api = ah
            .observe(
                "favourite_background_${
                    UUID.randomUUID()
                }"
            )
        // Guess (the mapper, loader, updater and consumer are lost): the store is first set up
        // with its content hidden (ActionDispatcher kind 1), new favourites are added to it and
        // cached by name, favourites that left the list are removed (DelegatingHandler kind 2
        // picks them), and the content stays hidden while loading.
        @Suppress("UNCHECKED_CAST")
        val mapped = api.map { (ActionDispatcher(this, 1) as Mapper<Any?, Any?>).apply(it) as KeyValueStore }
        val scheduler = Schedulers.io()

        disposables.add(mapped.subscribeOn(scheduler).subscribe { rx: KeyValueStore ->
            selectedItem.onNext(rx)
        })

        disposables.add(selectedItem.firstOrError().flatMapPublisher { store -> favourites.doOnNext { addNew(store, it) } }
            .subscribeOn(scheduler)
            .subscribe())

        disposables.add(selectedItem.firstOrError().flatMapCompletable { store -> favourites.doOnNext { removeGone(store, it) }.ignoreElements() }
            .subscribeOn(scheduler)
            .subscribe())

        // Emits again whenever the selection or the loading flag changes. loading starts as true.
        disposables.add(Flowable.combineLatest(selectedItem, loading) { store, isLoading -> Pair(store, isLoading) }
            .subscribeOn(scheduler)
            .subscribe { (store, isLoading) -> store.isAvailable(CategoryParameters(isLoading, null, null, null)) })
    }

    /** Stops the streams started in init; call when the view model is discarded. */
    fun onCleared() {
        disposables.clear()
    }

    /** Adds the favourites not cached yet that have points and a key for their kind; loading ends. */
    fun addNew(store: KeyValueStore, hazards: List<RouteHazard>) {
        for (hazard in hazards) {
            val first = hazard.segments?.firstOrNull() ?: continue
            if (cache.values.any { (it as RouteHazard).name == hazard.name } || eventTypeToKey(hazard.kind) == null) continue
            store.loadAsync(GeoPoint(first.latitude, first.longitude), hazard.name)
            cache[hazard.name] = hazard
        }
        loading.onNext(false)
    }

    /** Removes the cached favourites that are no longer in the list. */
    @Suppress("UNCHECKED_CAST")
    fun removeGone(store: KeyValueStore, hazards: List<RouteHazard>) {
        val gone = (DelegatingHandler(this, 2).apply(hazards) as Set<Map.Entry<Any?, Any?>>).map { it.key }
        for (key in gone) {
            store.remove(key as String)
            cache.remove(key)
        }
    }
}
