/*
 * Repository contract for FavoritePlace data: home and work, lookups of a place among the
 * favourites, searches near a point, saving (one place, a list, as home or work, with a kind and
 * name), and the bulk update and sync passes as Completables.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface RouteRepository : RepositoryBase, ItemSource4.ItemHandler {
    /** ChainedLoader's names: the provider served, the stored favourite of a place, its related places. */
    override fun getProviderId(): ScheduleProvider = type
    override fun enrich(item: LinkedItem): Flowable<out GeoPoint2> = getFavorite(item).toFlowable()
    override fun fetch(item: GeoPoint2): Observable2<GeoPoint2> = Observable2.fromRx(getRelated(item))

    fun syncAll(): Completable

    fun observeHomeAndWork(local: Boolean, position: GeoPoint3?): Flowable<FavoritePlace>

    fun getHome(): Single<FavoritePlace>

    fun getWork(): Single<FavoritePlace>

    /** getHome under the name the AIDL service's ExtrasJsonProvider reads it by. guess: that provider answers with home. */
    fun observeFavorites(): Single<FavoritePlace> = getHome()

    /** getWork under the name the AIDL service's SettingsJsonProvider reads it by. guess: that provider answers with work. */
    fun observeDetails(): Single<FavoritePlace> = getWork()

    fun getFavorite(place: GeoPoint2): Single<FavoritePlace>

    /** The details screen's name: getFavorite, empty when the place is not stored (guess: NoSuchElementException means none) or has no original id to be found by (getFavorite fails at once then). */
    fun findFavourite(place: GeoPoint2): Flowable<FavoritePlace> =
            if (place !is FavoritePlace && place.originalId == null) Flowable.empty() else getFavorite(place).toFlowable().onErrorResumeNext { e -> if (e is NoSuchElementException) Flowable.empty() else Flowable.error(e) }

    fun findNear(position: GeoPoint3?): Flowable<FavoritePlace>

    fun findSimilar(place: GeoPoint2): Flowable<FavoritePlace>

    fun insert(place: FavoritePlace): Single<FavoritePlace>

    fun saveAsHome(place: GeoPoint2): Single<FavoritePlace>

    fun updateAll(): Completable

    fun refresh()

    /** The boot sequence's name for refresh, which opens and loads the store (call it once). */
    fun init() = refresh()

    fun putAll(places: List<FavoritePlace>): Completable

    fun saveAsWork(place: GeoPoint2): Single<FavoritePlace>

    /** Stores the favourites marked deleted (the deleted flag, fromSearch); syncAll then removes their documents. */
    fun removeFavourites(places: List<FavoritePlace>): Completable =
            putAll(places.map { FavoritePlace(it, it.name, it.location, it.address, true) })

    /**
     * Saves the place as a favourite of the given FavoritePlace.Kind under the given name.
     */
    fun sendMessage(point: GeoPoint2, content: String, messageType: FavoritePlace.Kind): Single<FavoritePlace>
}
