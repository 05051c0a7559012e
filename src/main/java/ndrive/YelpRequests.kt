/*
 * The Yelp Fusion API requests and answers of YelpSearchProvider. The provider's locale lookup
 * (ConfigFetcher2.client(YELP); the Foursquare provider builds its URLs from the same lookup's
 * locale) gives the locale each URL carries: a business by id, its reviews, and the business
 * search. Each URL is fetched as a JSON object with the provider's bearer token and parsed with
 * its parseBusiness; the reviews answer ("reviews": text, rating, time_created, url, user.name,
 * user.image_url) becomes the place's Review list, merged into the place the details screen shows.
 */
package ndrive

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// guess: this build's Yelp address is the local stand-in's (stubs/robolectric/com/sysator/stubs/places/YelpPlacesServer),
// as the other servers' addresses in this build's resources are 127.0.0.1's; Yelp's own is https://api.yelp.com/v3
const val YELP_API = "http://127.0.0.1:8091/yelp/v3"

/** The URL of one business (by id) in the given locale. */
class BusinessRequest(val id: String, val kind: Int) : Mapper<String, String> {
    override fun apply(locale: String): String =
        Uri.parse(YELP_API).buildUpon().appendPath("businesses").appendPath(id)
            .appendQueryParameter("locale", locale).build().toString()
}

/** The URL of one business's reviews in the given locale. */
class BusinessExtraRequest(val id: String, val kind: Int) : Mapper<String, String> {
    override fun apply(locale: String): String =
        Uri.parse(YELP_API).buildUpon().appendPath("businesses").appendPath(id).appendPath("reviews")
            .appendQueryParameter("locale", locale).build().toString()
}

/**
 * The business search URL for a query around area in the given locale: the query's text, radius,
 * Yelp categories and, for the first results, the provider's page size instead of the query's
 * maximum.
 */
class YelpSearchRequest(
    val query: SearchQuery,
    val area: GeoPoint3,
    val isFirst: Boolean,
    val provider: YelpSearchProvider
) : Mapper<String, String> {
    override fun apply(locale: String): String {
        val builder = Uri.parse(YELP_API).buildUpon().appendPath("businesses").appendPath("search")
            .appendQueryParameter("latitude", area.latitude.toString())
            .appendQueryParameter("longitude", area.longitude.toString())
            .appendQueryParameter("locale", locale)
        query.filter?.takeIf { it.isNotEmpty() }?.let { builder.appendQueryParameter("term", it) }
        query.searchRadius?.let { builder.appendQueryParameter("radius", it.toString()) }
        query.yelpCategories?.let { builder.appendQueryParameter("categories", it) }
        val limit = if (isFirst) provider.pageSize else query.maxResults
        limit?.let { builder.appendQueryParameter("limit", it.toString()) }
        return builder.build().toString()
    }
}

/** The JSON object at a URL, fetched with the provider's bearer token and retry policy. */
class YelpJsonFetch(val provider: YelpSearchProvider, val kind: Int) : Mapper<String, ResultStream<JSONObject>> {
    override fun apply(url: String): ResultStream<JSONObject> {
        val request = RequestBuilder(url)
        request.headers = provider.authHeaders
        request.addInterceptor(YelpSearchProvider.DEFAULT_SOURCE)
        request.callback = YelpSearchProvider.SearchSession()
        return provider.apiClient.getCoreService().getJsonObject(request)
    }
}

typealias BusinessResponseHandler = YelpJsonFetch

typealias ResponseChecker = YelpJsonFetch

typealias SearchResponseParser = YelpJsonFetch

/** A business answer parsed into a place, with the given distance; an unusable answer fails. */
class BusinessParser(val provider: YelpSearchProvider, val distance: Float?, val kind: Int) : Mapper<JSONObject, YelpPlace> {
    override fun apply(json: JSONObject): YelpPlace =
        provider.parseBusiness(null, json, null, distance) ?: throw IllegalStateException("Unusable Yelp business")
}

/** The places of a search answer ("businesses"), numbered in order, distances from the user's position or the query's centre. */
class SearchFallback(
    val provider: YelpSearchProvider,
    val context: GeoPoint3?,
    val query: SearchQuery,
    val kind: Int
) : Mapper<JSONObject, List<YelpPlace>> {
    override fun apply(json: JSONObject): List<YelpPlace> {
        val anchor = context ?: query.location
        return json.optJSONArray("businesses").objects()
            .mapIndexedNotNull { index, business -> provider.parseBusiness(index, business, anchor, null) }
    }
}

/* ResponseFunctions.UNWRAP (the reviews array of a reviews answer) is in ResponseFunctions.java. */

/** A reviews array parsed into Reviews; entries without text are left out. */
class ExtraDetailsParser : Mapper<JSONArray?, List<Review>> {
    override fun apply(reviews: JSONArray?): List<Review> = reviews.objects().mapNotNull { review ->
        val text = review.optStringOrNull("text") ?: return@mapNotNull null
        val user = review.optJSONObject("user")
        val date = review.optStringOrNull("time_created")?.let {
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("PST") }.parse(it) // Yelp's times are Pacific (as MappingFunction3 kind 0 reads them)
            } catch (e: ParseException) {
                null
            }
        }
        Review(ScheduleProvider.YELP, review.optStringOrNull("url"), user?.optStringOrNull("name"), date, text,
            user?.optStringOrNull("image_url"))
    }

    companion object {
        @JvmField
        val INSTANCE = ExtraDetailsParser()
    }
}

/** Failed reviews: none. */
class FallbackValues : Mapper<Throwable, List<Review>> {
    override fun apply(error: Throwable): List<Review> = emptyList()

    companion object {
        @JvmField
        val EMPTY = FallbackValues()
    }
}

/** Failed details: none (the listed place stays as it is). */
class DetailsFallback : Mapper<Throwable, GeoPoint2?> {
    override fun apply(error: Throwable): GeoPoint2? = null

    companion object {
        @JvmField
        val INSTANCE = DetailsFallback()
    }
}

/** A fetched place with the empty lists filled from the place it was fetched for (withOriginalLists). */
class OriginalListsMapper(val provider: YelpSearchProvider, val original: GeoPoint2, val kind: Int = 0) : Mapper<YelpPlace, GeoPoint2> {
    override fun apply(place: YelpPlace): GeoPoint2 = provider.withOriginalLists(place, original)
}

typealias DetailsMapper = OriginalListsMapper

typealias PlaceRefresher = OriginalListsMapper

typealias ResultMerger = OriginalListsMapper

/**
 * Merges what the details streams give for a listed place: the fetched details replace the place,
 * and the reviews are set on whichever place is current. Each answer gives the current place.
 */
class DetailsMerger(val original: GeoPoint2) : Mapper<Any?, GeoPoint2> {
    var place: GeoPoint2? = null
    var reviews: List<Review>? = null

    @Synchronized
    override fun apply(value: Any?): GeoPoint2 {
        when (value) {
            is GeoPoint2 -> place = value
            is List<*> -> reviews = value.filterIsInstance<Review>()
        }
        val current = place ?: original
        reviews?.let { current.reviews = ArrayList(it) }
        return current
    }
}
