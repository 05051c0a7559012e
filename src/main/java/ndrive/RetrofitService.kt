/*
 * Sends fetch requests through a Retrofit ApiService that is built lazily on first use from the
 * shared HTTP client and baseUrl. The same Authorization and User-Agent headers, computed once, go
 * with every call.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class RetrofitService(
    httpClient: HttpClientHolder,
    val appVersion: String,
    val baseUrl: String,
    val authToken: String
) : ItemSource2 {
    val headers by lazy {
        mapOf(
            "Authorization" to authToken,
            "User-Agent" to "$appVersion/2.44.02 (82527600) Android"
        )
    }
    val api by lazy {
        Retrofit.Builder()
            .client(httpClient.client)
            .addConverterFactory(lr1.c())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(sv3.b())
            .build().create(ApiService::class.java)
    }

    override fun fetch(query: String, rating: Rating): Single<RatingResult> {
        return api.fetch(headers, query, rating)
    }
}
