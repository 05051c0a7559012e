/*
 * The online image search (imageSearchProvider, ImageSearchFactory): the Yext POI service the
 * online POI search (OnlinePoiSearch) wraps. A search asks the configured search URL for the POIs
 * matching the query's text around a point; details ask the details URL for one POI by id. Both
 * go through ApiService2 over the app's HTTP client, with the configured API key. The request
 * parameter names are a guess: the service's request format is not in the code.
 */
package ndrive

import java.io.IOException
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class YextImageSearch(httpClient: HttpClientHolder, val yext: Preferences.YextFlagHolder) : ImageSearch {

    /** Every call names its full URL, so the base URL is only Retrofit's required placeholder. */
    val api: ApiService2 by lazy {
        Retrofit.Builder()
            .client(httpClient.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("http://www.service.example")
            .build().create(ApiService2::class.java)
    }

    override fun searchItems(query: SearchQuery, context: GeoPoint3): ResultStream<List<OnlinePoi>> {
        val params = mapOf(
            "api_key" to yext.getYextApiKey(),
            "q" to (query.filter ?: ""),
            "lat" to context.latitude.toString(),
            "lon" to context.longitude.toString()
        )
        return ResultStream.fromCallable { body(api.fetchItemList(params, yext.getYextSearchUrl())) }
    }

    override fun loadDetails(id: String): ResultStream<OnlinePoisDetailsResult> {
        val params = mapOf("api_key" to yext.getYextApiKey(), "id" to id)
        return ResultStream.fromCallable { body(api.fetchItem(params, yext.getYextDetailsUrl())) }
    }

    /** Runs the call; an answer without a body (an HTTP error) fails with its code. */
    fun <T> body(call: Call<T>): T {
        val response = call.execute()
        return response.body() ?: throw IOException("HTTP " + response.code())
    }
}
