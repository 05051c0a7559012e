/*
 * Builds an HTTP client with a gzip request interceptor in init, then builds a REST adapter over
 * that client (plain-text bodies). Lookups post the query to the address the session's WDW
 * endpoint answers.
 */
package ndrive

import okhttp3.OkHttpClient as OkHttpClientHolder
import retrofit2.Retrofit as RestAdapter
import retrofit2.converter.scalars.ScalarsConverterFactory

class HttpApiClient(
        val session: ProductStore
) : StringLookup2 {
    var okHttpClient: OkHttpClientHolder
    val retrofitApi: ApiService

    override fun lookup(query: String): ResultStream<String> {
        // Guess (LookupAction is lost): the session's WDW endpoint answer is the address the query
        // is posted to, and the reply text is the result.
        val source = session.wdwSdk()
        return ResultStream.fromCallable { BlockingUtils.await(source.flatMap(Mapper { url: String -> retrofitApi.fetch(url, query) })) }
    }

    /**
     * The order is required: okHttpClient must be assigned before the adapter builder is given it,
     * and retrofitApi is created last from the built adapter.
     */
    init {
        val builder = OkHttpClientHolder.Builder()
        val interceptor = GzipRequestInterceptor()
        builder.interceptors().add(interceptor)
        okHttpClient = builder.build()
        val adapterBuilder = RestAdapter.Builder()
        adapterBuilder.client(okHttpClient)
        adapterBuilder.addConverterFactory(ScalarsConverterFactory.create())
        adapterBuilder.baseUrl("http://www.mapsapp.example")
        val adapterFactory = FlowableCallAdapterFactory()
        adapterBuilder.callAdapterFactories().add(adapterFactory)
        this.retrofitApi = adapterBuilder.build().create(ApiService::class.java)
    }
}
