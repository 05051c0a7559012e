/*
 * MapPresenter's MapStateSource. Streams of single map-update values are asked for by key: each
 * subscription counts in requestCounts, and the map's events observer is told to report a key
 * while its count is above zero (MapPresenter replays the counts once the map exists and sets
 * debugEnabled; before that only the counts change). The map's update batches come in through
 * onUpdates.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

class MapStateObserver : MapStateSource {
    val requestCounts = IntArray(MapUpdateSource.MapUpdateKey.values().size)
    lateinit var map: MapUpdateSource
    // Set once map is bound; from then on count changes are passed to it at once.
    var debugEnabled = false
    val updates: PublishProcessor<MapUpdateSource.MapUpdates> = PublishProcessor.create()
    val styleTypeConverter: (MapUpdateSource.MapUpdates) -> NavigationMapView.DisplayTheme? = { it.styleType }

    fun onUpdates(batch: MapUpdateSource.MapUpdates) {
        updates.onNext(batch)
    }

    /** The non-null values converter takes out of each update batch, while subscribed. */
    fun <T : Any> observeValue(key: MapUpdateSource.MapUpdateKey, converter: (MapUpdateSource.MapUpdates) -> T?): Observable2<T> =
        Observable2.fromRx(values(key, converter))

    fun <T : Any> values(key: MapUpdateSource.MapUpdateKey, converter: (MapUpdateSource.MapUpdates) -> T?): Flowable<T> =
        updates.onBackpressureLatest().concatMapIterable { listOfNotNull(converter(it)) }
            .doOnSubscribe { request(key, 1) }
            .doOnCancel { request(key, -1) }

    fun request(key: MapUpdateSource.MapUpdateKey, delta: Int) {
        synchronized(requestCounts) {
            val before = requestCounts[key.ordinal]
            requestCounts[key.ordinal] = before + delta
            if (debugEnabled && (before == 0) != (before + delta == 0)) {
                map.applyRequests(mapOf(key to (before == 0)))
            }
        }
    }

    override fun observeZoom(): Observable<Float> =
        observeValue(MapUpdateSource.MapUpdateKey.ROTATION) { it.rotation }.u()

    override fun observeState(): Observable<Boolean> =
        observeValue(MapUpdateSource.MapUpdateKey.PERSPECTIVE_3D) { it.perspective3d }.distinctUntilChanged().u()

    override fun getChanges(): Observable2<Boolean> =
        Observable2.fromRx(values(MapUpdateSource.MapUpdateKey.PERSPECTIVE_3D) { it.perspective3d }.distinctUntilChanged().skip(1))
}
