package ndrive

import ndrive.OpeningHours.MachineReadableHours
import ndrive.OpeningHours.MachineReadableHours.HourEntry as MachineReadableHourEntry
import org.json.JSONObject
import ndrive.FlowableMapping as MappedFlowable
import ndrive.YelpSearchRequest as SearchRequest
import java.util.Collections
import java.util.EnumSet
import java.util.concurrent.TimeUnit

class YelpSearchProvider(@JvmField val apiClient: CoreServiceProvider, val locationProvider: ConfigFetcher2, val nearbyEnabled: Boolean, authToken: String?): BasePager() {

    companion object {
        val CACHE_TTL_SECONDS = TimeUnit.MINUTES.toSeconds(10)
        @JvmField val DEFAULT_SOURCE = YelpDefault.INSTANCE
    }

    val provider = ScheduleProvider.YELP
    val requestConfig = AppLog.builder(this).apply { count = 5 }.build()
    @JvmField val authHeaders = mapOf("Authorization" to "Bearer $authToken")
    val useJoinedAddress = false
    val mergeOriginalLists = false
    val pageSize = 3

    override fun observeDetails(r: GeoPoint2): Observable2<GeoPoint2> {
        if (r !is YelpPlace) {
            return Observable2.empty<GeoPoint2>()
        } else {
            val text = r
            val details = FallbackFlowable(RxHelpers.mapValue(fetchBusiness(text.id, text.distance), DetailsMapper(this, text)), DetailsFallback.INSTANCE, null)
                .toObservable()
                .withFallback(EmptyFallback.INSTANCE)
            val extras = FallbackFlowable(
                MappedFlowable(
                    MappedFlowable(
                        FlatMappedFlowable(
                            MappedFlowable(SourceFlowable(locationProvider.client(ScheduleProvider.YELP)), BusinessExtraRequest(text.id, 0)),
                            ResponseChecker(this, 0)
                        ),
                        ResponseFunctions.UNWRAP
                    ),
                    ExtraDetailsParser.INSTANCE
                ),
                FallbackValues.EMPTY,
                null
            )
                .toObservable()
                .withFallback(EmptyFallback.INSTANCE)
            return RxHelpers.mapEach(RxHelpers.merge(details, extras), DetailsMerger(text))
                .ofType(GeoPoint2::class.java)
        }
    }

    override fun refresh(r: GeoPoint2): Flowable<out GeoPoint2> {
        val id = r.originalId
        if (id != null) {
            return fetchBusiness(id, null).map(PlaceRefresher(this, r, 0))
        } else {
            return Flowable.error(RuntimeException("No original id"))
        }
    }

    override fun loadNext(r: GeoPoint2, context: GeoPoint3?): Observable2<GeoPoint2> {
        val query = SearchQuery(r.queryText, EnumSet.of(GeoPoint2.PlaceType.PLACE), r.location, 30)
        return MappedStream(searchPlaces(query, context, false), ResultMerger(this, r, 0))
    }

    override fun loadFirst(query: SearchQuery, context: GeoPoint3?): Observable2<GeoPoint2> {
        return searchPlaces(query, context, true).ofType(GeoPoint2::class.java)
    }

    override fun fetch(query: SearchQuery, context: GeoPoint3?): Observable2<GeoPoint2> {
        return searchPlaces(query, context, false).ofType(GeoPoint2::class.java)
    }

    fun searchPlaces(query: SearchQuery, context: GeoPoint3?, isFirst: Boolean): Observable2<YelpPlace> {
        if (!query.types.contains(GeoPoint2.PlaceType.PLACE)) {
            return Observable2.empty<YelpPlace>()
        } else {
            val searchArea = query.location ?: (context ?: return Observable2.empty<YelpPlace>())
            val request = MappedFlowable(SourceFlowable(locationProvider.client(ScheduleProvider.YELP)), SearchRequest(query, searchArea, isFirst, this))
            return FlattenedStream(FlatMappedFlowable(request, SearchResponseParser(this, 0)), SearchFallback(this, context, query, 0))
        }
    }

    fun fetchBusiness(id: String, distance: Float?): Flowable<YelpPlace> {
        return SourceFlowable(locationProvider.client(ScheduleProvider.YELP))
            .map(BusinessRequest(id, 0))
            .exist(BusinessResponseHandler(this, 0))
            .map(BusinessParser(this, distance, 0))
    }

    // Fills the place's empty lists from the given result
    fun withOriginalLists(place: YelpPlace, r: GeoPoint2): YelpPlace {
        if (mergeOriginalLists) {
            val photos = if (place.photos.isEmpty()) r.images else place.photos
            val categories = if (place.categories.isEmpty()) r.categories else place.categories
            val phones = if (place.phones.isEmpty()) r.phones else place.phones
            return YelpPlace(place, categories = categories, phones = phones, photos = photos)
        }
        return place
    }

    fun parseBusiness(position: Int?, data: JSONObject?, anchor: GeoPoint3?, distance: Float?): YelpPlace? {
        if (data == null) return null
        val id = data.optString("id", null) ?: return null
        val name = data.optString("name", null) ?: return null
        val url = data.optString("url", null)
        val phone = data.optString("display_phone", null)
        val phones = if (phone != null) {
            Collections.singletonList(phone)
        } else {
            EmptyLists.INSTANCE
        }
        val score = data.optDouble("rating")
        val reviews = data.optInt("review_count")
        val address = data.optJSONObject("location")
        val coords = data.optJSONObject("coordinates")
        val addr = if (address == null || coords == null) {
            null
        } else {
            val lon = coords.optDouble("longitude", Double.NaN)
            val lat = coords.optDouble("latitude", Double.NaN)
            if (!lon.isNaN() && !lat.isNaN()) {
                AddressInfo(
                    location = GeoPoint3(lon, lat),
                    address1 = address.optStringOrNull("address1"),
                    city = address.optStringOrNull("city"),
                    displayAddress = address.optJSONArray("display_address")?.let { array ->
                        if (array.length() > 0) {
                            (0 until array.length()).fold(null) { acc: String?, i: Int ->
                                val line = array.optString(i, null)
                                if (MiscUtils.isNotEmpty(line)) {
                                    if (acc == null) line else "$acc\n$line"
                                } else {
                                    acc
                                }
                            } ?: ""
                        } else null
                    } ?: "")
            } else null
        }

        return if (addr == null) {
            null
        } else {
            val name1 = addr.address1 ?: addr.city
            val loc = addr.location
            val addrStr = addr.displayAddress
            val dist = if (distance == null && anchor != null) MiscUtils.distanceMeters(anchor, loc).toFloat() else distance
            val rating = if (!score.isNaN() && score != 0.0) PlaceRating(score.toString(), true, reviews) else null
            val icon = data.optJSONArray("photos").toStringList().mapNotNull { entity -> if (MiscUtils.isNotEmpty(entity)) YelpPhoto(entity) else null }.toMutableList()
            val image = data.optStringOrNull("image_url")?.takeIf(String::isNotEmpty)?.let(::YelpPhoto) ?: icon.firstOrNull()

            if (icon.isEmpty() && image != null) {
                icon.add(image)
            }

            val price = data.optString("price")
            val priceTier = if (MiscUtils.isNotEmpty(price)) {
                val length = price.length
                val symbol = price.substring(0, 1)
                PriceLevel(length, symbol)
            } else {
                null
            }

            val hours = data.optJSONArray("hours")?.let { array ->
                var opensNow: Boolean? = null
                val openings = array.objects()
                    .filter { it.optString("hours_type") == "REGULAR" }
                    .fold(mutableListOf<Pair<OpeningHours.DayOfWeek, MachineReadableHourEntry>>()) { acc, entity ->
                        if (entity.has("is_open_now")) {
                            opensNow = opensNow?.let { it || entity.optBoolean("is_open_now") } ?: entity.optBoolean("is_open_now")
                        }

                        val hours = entity.optJSONArray("open").objects()
                            .filter { entity -> entity.has("day") && entity.has("start") && entity.has("end") }
                            .map {
                                val day = when (it.optInt("day", -1)) {
                                    0 -> OpeningHours.DayOfWeek.MONDAY
                                    1 -> OpeningHours.DayOfWeek.TUESDAY
                                    2 -> OpeningHours.DayOfWeek.WEDNESDAY
                                    3 -> OpeningHours.DayOfWeek.THURSDAY
                                    4 -> OpeningHours.DayOfWeek.FRIDAY
                                    5 -> OpeningHours.DayOfWeek.SATURDAY
                                    6 -> OpeningHours.DayOfWeek.SUNDAY
                                    else -> null
                                } ?: return null

                                val start = parseTime(it.optString("start"))
                                val end = parseTime(it.optString("end"))

                                Pair(day, MachineReadableHourEntry(start, end))

                            }

                        acc.addAll(hours)
                        acc
                    }
                OpeningHours.DayOfWeek.values().forEach { day ->
                    if (openings.none { it.first == day }) {
                        openings.add(
                            Pair(
                                day,
                                MachineReadableHourEntry(null, null)
                            )
                        )
                    }
                }
                val daylist = openings.groupBy { it.first }.mapValues { it.value.map { p -> p.second } }

                MachineReadableHours(opensNow, hours =  daylist)
            }

            val categories = data.optJSONArray("categories").objects().mapNotNull { it.optString("title", null) }.toMutableList()

            YelpPlace(id, position, loc, dist, name, pageSize, image, icon, if (useJoinedAddress) StringCombiner.combine(addrStr, "\n", ", ") else name1, addrStr, rating,
                url, hours, priceTier, categories, phones)
        }
    }

    override fun isLocal(): Boolean {
        return false
    }

    override fun supports(source: GeoPoint2.PlaceType?): Boolean {
        return source == GeoPoint2.PlaceType.PLACE
    }

    override fun providerType(): ScheduleProvider? {
        return provider
    }

    override fun isOnline(): Boolean {
        return true
    }

    override fun isNearbyEnabled(): Boolean {
        return nearbyEnabled
    }

    fun parseTime(s: String): Int? {
        return try {
            val hour = s.substring(0, 2).toInt()
            val min = s.substring(2).toInt()
            hour * 60 + min
        } catch (e: NumberFormatException) {
            null
        }
    }

    class SearchSession: IndexVisibilityBase() {
        override fun isIndexVisible(i: Int): Boolean {
            return false
        }
    }

    class AddressInfo(val location: GeoPoint3, val address1: String?, val city: String?, val displayAddress: String)
}
