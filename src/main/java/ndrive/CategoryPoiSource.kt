/*
 * A source of map POIs of one category (AdsPoisLineController for ADS_POIS): start begins showing
 * them, observe and load fetch one POI again with its details, and release stops the source.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CategoryPoiSource : Releasable, ItemSource4.ItemHandler {
    /** ChainedLoader's names for category, load and observe (the ads POIs service is its handler). */
    override fun getProviderId(): ScheduleProvider = category()
    override fun enrich(item: LinkedItem): Flowable<out GeoPoint2> = load(item).toFlowable()
    override fun fetch(item: GeoPoint2): Observable2<GeoPoint2> = Observable2.fromRx(observe(item))

    fun start()

    fun category(): ScheduleProvider

    fun observe(r: GeoPoint2): Flowable<GeoPoint2>

    fun load(r: GeoPoint2): Single<out GeoPoint2>
}
