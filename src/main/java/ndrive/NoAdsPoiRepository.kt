/*
 * The ads POI repository of the ads POIs service (AdsPoisServiceFactory): ads are not served in
 * this build, so there is no advertised POI. A POI or an ad asked for by id is not found, and a
 * search around a point finds none.
 */
package ndrive

import io.reactivex.rxjava3.core.Single

class NoAdsPoiRepository : PoiRepository {
    override fun getPoi(id: String): Flowable<PoiDetails> = Flowable.error(NoSuchElementException("No ad POI $id"))

    override fun searchPois(request: GeoPoint3, innerRadius: Int): Flowable<List<PoiDetails>> = Flowable.just(emptyList())

    override fun findAd(id: String): Single<AdPoi> = Single.error(NoSuchElementException("No ad $id"))
}
