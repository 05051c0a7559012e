/*
 * Stores home, work and starred favorite places in a local database and exposes them as RxJava
 * streams. Every query starts from subject.hide(), so it emits nothing until subject succeeds.
 * refresh passes the repository to ReadyNotifier once both database stages have finished.
 * parseItem and toJson convert between FavoritePlace and the stored JSON document. Home and work
 * are single points saved through fetchPoints, while starred places are first resolved to an
 * existing similar favorite.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject
import java.io.File

import org.json.JSONException
import org.json.JSONObject
import ndrive.AppLog.tagFor
import ndrive.JsonUtils as ListConverter

class FavoritesRepository(
        val databaseService: PlaceFinderService,
        val remote: MapView2,
        @JvmField val clock: StorageState,
        val prefs: BooleanPreference,
        val network: SessionStore
) : RouteRepository {

    @JvmField val scope = tagFor(this).create()

    /**
     * A SingleSubject replays its success to later subscribers, so once the database is ready,
     * queries pass straight through. hide() lets callers wait on it without being able to complete
     * it.
     */
    @JvmField val subject: SingleSubject<Unit> = SingleSubject.create()

    @JvmField var lastQuery: String? = null
    @JvmField var cursor: IndexCategory? = null

    /** databaseService under the name the category search (ActionDispatcher kind 4) observes it by. */
    @JvmField val database: PlaceFinderService = databaseService
    override val type: ScheduleProvider
        get() = ScheduleProvider.FAVORITES

    /**
     * Defers the search until subject succeeds, then lets FavoritesSearch produce matches. The
     * query, position, fields, limit and both flags are passed through unchanged, including nulls.
     */
    fun searchItems(query: String?, position: GeoPoint3?, fields: List<String>, global: Boolean, includeDeleted: Boolean, limit: Int?): Flowable<FavoritePlace> {
        val ready = subject.hide()
        val search = FavoritesSearch(this, query, position, fields, limit, includeDeleted, global)
        return ready.flatMapPublisher(search).prepare()
    }

    /**
     * HOME and WORK go through fetchPoints. STARRED first resolves the place to a favorite via
     * toObservable, then hands it to SaveWithKind with the new kind and name.
     */
    override fun sendMessage(place: GeoPoint2, name: String, kind: FavoritePlace.Kind): Single<FavoritePlace> = when (kind) {
        FavoritePlace.Kind.HOME -> fetchPoints(place, true)
        FavoritePlace.Kind.WORK -> fetchPoints(place, false)
        // guess: a place that is no favourite yet is inserted as a new one (a fresh random id).
        FavoritePlace.Kind.NORMAL -> toObservable(place).flatMapSingle(SaveWithKind(this, place, kind, name))
                .switchIfEmpty(Single.defer { insert(toFavorite(place, kind, randomCode(), name, null, System.currentTimeMillis(), null)) })
    }

    /**
     * Copies every attribute of the place into a new FavoritePlace with the given id, kind and
     * metadata. The deleted flag is always false, and the distance is taken from the place as it
     * stands.
     */
    fun toFavorite(place: GeoPoint2, kind: FavoritePlace.Kind, id: String, name: String?, notes: String?, lastUpdate: Long?, persistentKey: String?): FavoritePlace =
            FavoritePlace(id, place.originalId, place.provider, kind, place.location, place.distance, place.title(), name,
                    place.parentName, place.streetName, place.houseNumber, place.address, place.detailedAddress,
                    place.description, place.phones, place.websites, place.emails, place.poiType,
                    place.poiCategory, false, notes, lastUpdate, persistentKey, place.gasBrand)

    /**
     * A FavoritePlace is used directly. Any other place becomes the first item ClosestMatch yields
     * from up to five title matches near its coordinate.
     */
    fun toObservable(place: GeoPoint2): Maybe<FavoritePlace> = when (place) {
        is FavoritePlace -> Maybe.just(place)
        else -> findSimilar(place).firstElement()
    }

    // 40 random characters taken from upper-case letters and digits
    fun randomCode() = (1..40)
            .map { "QWERTYUIOPASDFGHJKLZXCVBNM1234567890".random() }
            .joinToString("")

    /**
     * The point stream is gathered into one list before PointListFilter and PointListMapper run,
     * so the outcome depends on all stored points of that kind, not just the first.
     */
    fun observePoints(home: Boolean, local: Boolean, position: GeoPoint3?): Flowable<FavoritePlace> {
        val kind = if (home) FavoritePlace.Kind.HOME else FavoritePlace.Kind.WORK
        val ready = subject.hide()
        val search = PointSearch(this, kind, position)
        val points = ready.flatMapPublisher(search).prepare().toList().toFlowable()
        // Without a stored point, local requests get an empty HomePoint/WorkPoint instead
        return points.filter(PointListFilter.INSTANCE)
                .map(PointListMapper.INSTANCE)
                .mapNotNull { item ->
                    if (item.isPresent()) {
                        item.get() as FavoritePlace
                    } else if (local) {
                        // The synthetic point has null x and y. This gives it a null coordinate,
                        // so its distance also stays null even when position is given.
                        parseItem(if (home) "HomePoint" else "WorkPoint", JSONObject().also {
                            it.put("type", kind.name)
                            it.put("name", kind.name)
                        }, null, null, position, null)
                    } else {
                        // Non-local requests drop the empty case. getHome and getWork then see an
                        // empty stream, and firstOrError fails with NoSuchElementException.
                        null
                    }
                }
    }

    /**
     * KindFilter decides whether the resolved favorite is kept for this side. When nothing is
     * kept, the currently stored home or work point is used instead, and the first item found goes
     * to SavePoint together with place.
     */
    fun fetchPoints(place: GeoPoint2, isHome: Boolean): Single<FavoritePlace> {
        val existing = toObservable(place).filter(KindFilter(isHome))
        val toPoints = PlaceToPoints(this)
        // guess: with no home (work) stored yet, the empty local point is the one the place is saved into.
        return existing.flatMapPublisher(toPoints).switchIfEmpty(observePoints(isHome, true, null)).firstElement()
                .toSingleOrError().flatMap(SavePoint(this, place, isHome))
    }

    /**
     * concat runs two stages strictly in order. First an existing favorites.db is loaded, its
     * errors are ignored and FileCleanup runs on the file once that stage completes. Then the
     * database is opened and loaded by DatabaseLoader. ReadyNotifier runs only after both stages
     * end and the second succeeds.
     */
    override fun refresh() {
        val favoritesDbPath = clock.getCachePath("favorites") + "/favorites.db"
        val file = File(favoritesDbPath)
        Flowable.concat(
                databaseService.exists(favoritesDbPath).flatMap(ExistingDatabaseLoader(this)).toFlowable()
                        .doOnComplete(FileCleanup(file)).ignoreErrors(),
                databaseService.open(favoritesDbPath).flatMap(DatabaseLoader(this)).toFlowable()
        ).toList().doOnSuccess(ReadyNotifier(this)).subscribe()
        // Each call to refresh adds one more subscription; preference changes reach
        // PreferenceObserver on the io scheduler.
        prefs.observe().observeOn(AppSchedulers.io).subscribe(PreferenceObserver(this))
    }

    /**
     * Home is always emitted before work, because concat subscribes to the work stream only after
     * the home stream completes.
     */
    override fun observeHomeAndWork(local: Boolean, position: GeoPoint3?): Flowable<FavoritePlace> =
            Flowable.concat(observePoints(true, local, position), observePoints(false, local, position))

    /**
     * Covers every favorite, including deleted ones, with no query or limit. It completes once
     * every FavoriteUpdater single has succeeded, or fails on the first error.
     */
    override fun updateAll(): Completable =
            searchItems(null, null, SEARCH_FIELDS, true, true, null).flatMapSingle(FavoriteUpdater(this)).ignoreElements()

    /**
     * Searches only original_name for the place's title near its coordinate, capped at 5 results,
     * and hands the whole list to ClosestMatch.
     */
    override fun findSimilar(place: GeoPoint2): Flowable<FavoritePlace> =
            searchItems(place.title(), place.location, listOf("original_name"), true, false, 5).toList()
                    .flatMapPublisher(ClosestMatch(place))

    /**
     * Excludes deleted favorites and runs non-globally, with no query text or limit.
     */
    override fun findNear(position: GeoPoint3?): Flowable<FavoritePlace> =
            searchItems(null, position, SEARCH_FIELDS, false, false, null)

    /**
     * Writes start only after subject succeeds. flatMapSingle runs them concurrently, so
     * completion order need not follow the list, and an empty list completes as soon as subject is
     * ready.
     */
    override fun putAll(places: List<FavoritePlace>): Completable =
            subject.hide().ignoreElement()
                    .andThen(Flowable.fromIterable(places).flatMapSingle(FavoriteWriter(this)).ignoreElements())

    /**
     * Same scope as updateAll, every favorite including deleted ones, but each goes through
     * FavoriteSync as a Completable.
     */
    override fun syncAll(): Completable =
            searchItems(null, null, SEARCH_FIELDS, true, true, null).flatMapCompletable(FavoriteSync(this))

    /**
     * Non-favorite places are looked up by original id once subject succeeds. A place without an
     * original id fails at once, without waiting for the database.
     */
    override fun getFavorite(place: GeoPoint2): Single<FavoritePlace> {
        if (place is FavoritePlace) {
            return Single.just(place)
        }
        val originalId = place.originalId
        return if (originalId != null) subject.hide().flatMap(OriginalIdLookup(this, originalId))
        else Single.error(RuntimeException("No original id"))
    }

    /**
     * Fails with NoSuchElementException when no home point is stored, because the non-local point
     * stream is empty then.
     */
    override fun getHome(): Single<FavoritePlace> = observePoints(true, false, null).firstOrError()

    override fun getWork(): Single<FavoritePlace> = observePoints(false, false, null).firstOrError()

    /**
     * Rejects a place without coordinates before touching the database. Otherwise it looks up the
     * place id with ExistingLookup and passes the result to FavoriteInserter.
     */
    override fun insert(place: FavoritePlace): Single<FavoritePlace> {
        if (place.location == null) {
            return Single.error(RuntimeException("Unable to insert point without coordinates"))
        }
        val id = place.id
        val existing = subject.hide().flatMapMaybe(ExistingLookup(id, this)).toSingleOrError()
        return existing.flatMap(FavoriteInserter(place, this))
    }

    override fun saveAsHome(place: GeoPoint2): Single<FavoritePlace> = fetchPoints(place, true)

    /**
     * Favorites have no related places, so this always completes empty.
     */
    override fun getRelated(place: GeoPoint2): Flowable<GeoPoint2> = Flowable.empty()

    override fun saveAsWork(place: GeoPoint2): Single<FavoritePlace> = fetchPoints(place, false)

    /**
     * A remote record's key becomes the id and its point the coordinate; a null position leaves
     * the distance null.
     */
    fun fromRemote(item: IndexedItem, position: GeoPoint3?): FavoritePlace =
            parseItem(item.id, item.data, item.coordinate.longitude, item.coordinate.latitude, position, null)

    /** fromRemote under the name RouteResultListener calls it by. */
    fun resolve(item: IndexedItem, position: GeoPoint3?): FavoritePlace = fromRemote(item, position)

    /**
     * Distance is computed only when none is passed and both the coordinate and position exist.
     * For example, x and y set, position set and distance null gives
     * MiscUtils.distanceMeters(coordinate, position); a passed distance is kept as is.
     */
    fun parseItem(id: String, json: JSONObject, x: Float?, y: Float?, position: GeoPoint3?, distance: Float?): FavoritePlace {
        val coordinate = if (x != null && y != null) GeoPoint3(x, y) else null
        val resolvedDistance = if (distance == null && coordinate != null && position != null) {
            MiscUtils.distanceMeters(coordinate, position)
        } else distance
        // Keys read with a null fallback come back as null when missing, which matches toJson
        // leaving null fields out.
        val originalId = json.optString("original_id", null)
        val originalNameSource = ScheduleProvider.parse(json.optString("original_id_source"))
        // type must name a Kind exactly; a missing or unknown value makes valueOf throw
        // IllegalArgumentException, failing the whole parse.
        val kind = FavoritePlace.Kind.valueOf(json.optString("type"))
        val originalName = json.optString("original_name", null)
        val name = json.optString("name", null)
        val streetName = json.optString("street_name", null)
        val houseNumber = json.optString("house_number", null)
        val parentName = json.optString("parent_name", null)
        val address = json.optString("address", null)
        val detailedAddress = json.optString("detailed_address", null)
        val description = json.optString("description", null)
        val phones = ListConverter.fromJsonArray(json.optJSONArray("telephones"))
        val websites = ListConverter.fromJsonArray(json.optJSONArray("websites"))
        val emails = ListConverter.fromJsonArray(json.optJSONArray("emails"))
        val category = PoiTypes.parseType(json.optString("category").lowercase()) // toJson writes the upper-case constant
        val icon = json.optString("poi_category", null)
        val isDeleted = json.optBoolean("is_deleted", false)
        val note = json.optString("notes", null)
        // isNull is true for both a missing key and an explicit JSON null, so either case gives a
        // null last update rather than a default number.
        val lastUpdate = if (json.isNull("last_update")) null else json.optLong("last_update")
        val persistentKey = json.optString("persistent_key", null)
        val brand = json.optString("gas_brand", null)

        return FavoritePlace(id, originalId, originalNameSource, kind, coordinate, resolvedDistance, originalName, name, parentName, streetName, houseNumber,
                address, detailedAddress, description, phones, websites, emails, category, icon, isDeleted, note,
                lastUpdate, persistentKey, brand)
    }

    /**
     * Key names must match those parseItem reads. Putting a null value removes the key, so an
     * absent lastUpdate is stored as no key and parses back to null. is_deleted is filled from
     * fromSearch and category from the poiType constant.
     */
    fun toJson(place: FavoritePlace): JSONObject {
        val json = JSONObject()
        try {
            json.put("original_name", place.originalName)
            json.put("original_id", place.originalId)
            json.put("name", place.name)
            json.put("street_name", place.streetName)
            json.put("house_number", place.houseNumber)
            json.put("parent_name", place.parentName)
            json.put("original_id_source", place.provider.id)
            json.put("description", place.description)
            json.put("address", place.address)
            json.put("detailed_address", place.detailedAddress)
            json.put("telephones", ListConverter.toJsonArray(place.phones))
            json.put("websites", ListConverter.toJsonArray(place.websites))
            json.put("emails", ListConverter.toJsonArray(place.emails))
            json.put("type", place.kind.name)
            json.put("is_deleted", place.fromSearch)
            json.put("category", PoiTypes.poiTypeConstant(place.poiType))
            json.put("poi_category", place.poiCategory)
            json.put("notes", place.notes)
            json.put("last_update", place.lastUpdate)
            json.put("persistent_key", place.persistentKey)
            json.put("gas_brand", place.gasBrand)
        } catch (e: JSONException) { /* Ignored */
        }

        return json
    }

    companion object {
        /**
         * Text fields searched by default; findSimilar narrows the search to original_name alone.
         */
        val SEARCH_FIELDS = listOf("name",
                "original_name",
                "description",
                "address",
                "detailed_address",
                "notes")

        /** SEARCH_FIELDS as a static field, under the name DispatchAdapter's file clean-up reads it by (unused there). */
        @JvmField val FILE_NAMES: List<String> = SEARCH_FIELDS

        /** The same list under the name ActionDispatcher's favorites cases read it by (unused there). */
        @JvmField val defaultIds: List<String> = SEARCH_FIELDS
    }
}
