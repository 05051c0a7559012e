/*
 * Sends fetch requests through a Retrofit ApiService that is built lazily on first use from the
 * shared HTTP client and baseUrl. The same Authorization and User-Agent headers, computed once, go
 * with every call.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import ndrive.RatingApiService as ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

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
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(ApiService::class.java)
    }

    override fun fetch(query: String, rating: Rating): Single<RatingResult> {
        return api.fetch(headers, query, rating)
    }
}
