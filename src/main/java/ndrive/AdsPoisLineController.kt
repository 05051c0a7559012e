/*
 * Shows advertised POIs on the map. Once started, it loads pin styles from the map's POI config
 * and signals refreshTrigger, which gates both ad lookups and the map pipeline. Camera moves past
 * refreshDistance, or camera idle events, are debounced, turned into POI requests, accumulated,
 * diffed into changes and applied one by one. Single ads are resolved through the repository by ad
 * id or POI id and merged into the POI, and buildPoi turns an ad record into a PoiResult.
 */
package ndrive

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

class AdsPoisLineController(
    val repository: PoiRepository,
    val enabled: Boolean,
    val mapClient: MapView2,
    val callbacks: ExtendedCallbacks,
    val refreshDistance: Int,
    val poiLimit: Int,
    val pinScale: Float,
    val debounceSeconds: Float,
    val storage: MapManager,
    @JvmField val displayProvider: CoreServiceProvider,
    @JvmField val rangeStart: Int?,
    @JvmField val rangeEnd: Int?,
    val displayConfig: MiscUtils?
) : CategoryPoiSource {

    @JvmField val disposables = TaskQueue("AdsPoisTicketLine")
    private val subscriptions = CompositeDisposable()
    /**
     * Null until the style stream first emits; refreshTrigger is signalled only after it is set.
     */
    var poiStyles: Map<Int, ResultStream<*>>? = null
    /**
     * Set in start(); buildCacheKey uses it as the first path part.
     */
    var pinImagesPath: String? = null
    val refreshTrigger = BehaviorProcessor.create<Unit>()
    val shownPois = ArrayList<GeoPoint2>()
    /**
     * Insertion-ordered, so pending POIs stay in the order they were added.
     */
    @JvmField val pendingPois: MutableSet<GeoPoint2> = LinkedHashSet()

    /** refreshDistance under the name the distance check (MultiTaskHandler) reads it by. guess: the same distance. */
    @JvmField val radius: Int = refreshDistance

    /** Ids already seen (MultiDispatcher's id filter checks membership, locking on the set). */
    @JvmField val seenIds: MutableSet<String> = LinkedHashSet()
    val maxZoom = ScheduleProvider.ADS_POIS

    fun fetchPoiAds(r: GeoPoint2): Single<GeoPoint2> {
        // Falls back to the POI's own id when it has no ad id.
        return this.repository.findAd(r.originalId ?: r.id).map(PoiAdMerger(this, r, 2))
    }

    fun buildCacheKey(s: String): String {
        val array = arrayOfNulls<String>(2)
        array[0] = this.pinImagesPath
        // A negative hash has its minus sign turned into 0, so the name is digits only. Example: a
        // hash of -123 gives "0123". Strings with equal hashes share one key.
        array[1] = s.hashCode().toString().replace('-', '0')
        return FileUtils.join(array)
    }

    fun buildPoi(l: AdPoi, s: String): GeoPoint2 {
        val s1 = l.id()
        val s2 = l.id()
        val pb = ScheduleProvider.ADS_POIS
        val s3 = l.title()
        val s4 = l.title()
        val w = GeoPoint3(l.longitude(), l.latitude())
        val s9 = l.description()
        // A missing image URL gives a null image, and missing category, tag or keyword lists fall
        // back to l21.a.
        val image = l.imageUrl()?.let { Thumbnail(ImageUrl(it)) }
        val s11 = l.categories() ?: emptyList()
        val s13 = l.tags() ?: emptyList()
        val s15 = l.keywords() ?: emptyList()
        val hours = l.hours()?.let {
            AppUtils.buildOpeningHours(it, l.sunday(), l.monday(), l.tuesday(), l.wednesday(), l.thursday(), l.friday(), l.saturday())
        }
        // The ad id and title each fill two slots, as does ScheduleProvider.ADS_POIS; the
        // remaining values are passed as they stand.
        return PoiResult(
            s1, pb, w, null, null, s3, l.address(), l.phone(), s9, null, s15, s11, s13, null, l.website(), null, null,
            image, s, pb, null, null, null, s4, s2, 18, null, false, hours, null, null, null, null, null,
            false, null, -655777256, 31
        )
    }

    override fun start() {
        // A disabled controller registers no lookup and builds no stream, so nothing is ever
        // shown.
        if (!this.enabled) {
            return
        }
        this.callbacks.setAdPoiLookup(object : AdPoiLookup() {
            override fun lookup(s: String): Flowable<GeoPoint2> {
                // Each lookup is chained after the trigger's ready stream before PoiAdLoader
                // resolves the id.
                val k = this@AdsPoisLineController.refreshTrigger.firstOrError()
                return k.flatMapPublisher(PoiAdLoader(this@AdsPoisLineController, s))
            }
        })

        this.pinImagesPath = this.storage.directoryFor("pinImages")
        // The pin image directory is ensured before any pin is cached; the !! throws if
        // directoryFor returned null.
        FileUtils.ensureDirectory(File(this.pinImagesPath!!))
        val k = this.mapClient.poiConfig()
        val styles = k.flatMapPublisher(PoiStyleMappers.toStyles)
        val distinctStyles = styles.distinctUntilChanged()
        // Each style map replaces poiStyles and then fires refreshTrigger's signal, which the
        // ready stream below depends on.
        subscriptions.add(distinctStyles.map(PoiStyleMappers.toStyleMap).subscribe { obj ->
            @Suppress("UNCHECKED_CAST")
            this@AdsPoisLineController.poiStyles = obj as Map<Int, ResultStream<*>>
            RxExtensions.signal(this@AdsPoisLineController.refreshTrigger)
        })

        // Config handling by range applies only when displayConfig and both range bounds are
        // given.
        if (this.displayConfig != null && this.rangeStart != null && this.rangeEnd != null) {
            val k1 = this.mapClient.poiConfig().subscribeOn(Schedulers.io())
            subscriptions.add(k1.flatMapPublisher { Observable2.toRx(DispatchAdapter(this, 5).apply(it) as Observable2<*>) }.subscribe(MultiTaskHandler(this, 5)::accept))
        }

        val ready = refreshTrigger.firstOrError()
        val positions = this.mapClient.camera().positions()
        val distinctPositions = positions.hide()
        val distanceFilter = DistanceFilter(this.refreshDistance, 1)
        // Camera positions count only once they move at least refreshDistance, merged with idle
        // events, and all of it waits for the trigger to be ready.
        val triggers = ready.flatMapPublisher { Flowable.merge(distinctPositions.distinctUntilChanged(distanceFilter), this.mapClient.camera().idleEvents()) }
        val mapped = triggers.filter(MultiTaskHandler(this, 6))
        val filtered = mapped.filter(PositionFilters.nonNull)
        // Example: debounceSeconds of 0.5 gives 500 ms; any fraction of a millisecond is dropped.
        val debounceMillis = (debounceSeconds * 1000).toLong()
        val requests = filtered.debounce(debounceMillis, TimeUnit.MILLISECONDS, Schedulers.computation()).switchMap(PoiRequestSwitcher(this, 3))
        val handled = requests.switchMapSingle(PoiResultHandler(this, 6))
        // Results are accumulated starting from the pair (null, l21.a), so each step can be
        // compared with the previous one.
        val scanned = handled.scan(Pair(null, emptyList<Any?>()), PoiScan.accumulate)
        val changes = scanned.filter(PoiDiffMappers.toChanges)
        // Changes are flattened and each one is handed to DispatchingCallback2 kind 6, which queues
        // its layer requests on disposables.
        subscriptions.add(changes.map(PoiChangeMappers.flatten).map(DispatchingCallback2(this, 6)::apply).subscribe())
    }

    override fun category(): ScheduleProvider {
        return this.maxZoom
    }

    override fun observe(r: GeoPoint2): Flowable<GeoPoint2> {
        // observe and load share fetchPoiAds; observe turns its single result into a stream.
        return this.fetchPoiAds(r).toFlowable()
    }

    override fun load(r: GeoPoint2): Single<out GeoPoint2> {
        return this.fetchPoiAds(r)
    }

    override fun release() {
        // Cancels the POI updates still queued or running on disposables.
        this.subscriptions.clear()
        this.disposables.cancelAll()
    }

}
