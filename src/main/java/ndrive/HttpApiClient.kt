/*
 * Builds an HTTP client with a gzip request interceptor in init, then builds a REST adapter over
 * that client. Lookups chain a LookupAction, carrying the query, after the session's observed
 * value.
 */
package ndrive

class HttpApiClient(
        val session: ProductStore
) : StringLookup2 {
    var okHttpClient: OkHttpClientHolder
    val retrofitApi: ApiService

    override fun lookup(query: String): ResultStream<String> {
        val source = session.observe()

        return SourceResultStream(source).then(LookupAction(this, query, 2))
    }

    /**
     * The order is required: okHttpClient must be assigned before the adapter builder is given it,
     * and retrofitApi is created last from the built adapter.
     */
    init {
        val builder = OkHttpClientHolder.Builder()
        val interceptor = GzipRequestInterceptor()
        builder.interceptors.add(interceptor)
        okHttpClient = OkHttpClientHolder(builder)
        val adapterBuilder = RestAdapter.Builder()
        adapterBuilder.client(okHttpClient)
        adapterBuilder.addConverter(ConverterFactory())
        adapterBuilder.baseUrl("http://www.mapsapp.example")
        val adapterFactory = ConverterFactory2()
        adapterBuilder.adapterFactories.add(adapterFactory)
        this.retrofitApi = adapterBuilder.build().create(ApiService::class.java)
    }
}
