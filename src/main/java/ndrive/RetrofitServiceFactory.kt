/*
 * Creates the RemoteService proxy from a Retrofit instance that shares the holder's HTTP client,
 * converts JSON and uses a call adapter producing result types.
 */
package ndrive

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory

class RetrofitServiceFactory(val clientHolder: HttpClientHolder) : () -> RemoteService {
    override fun invoke(): RemoteService {
        val builder = Retrofit.Builder()
        builder.client(clientHolder.httpClient)
        builder.addConverterFactory(JsonConverterFactory.create())
        builder.baseUrl("http://www.service.example")
        builder.addCallAdapterFactory(ResultCallAdapterFactory.create())
        return builder.build().create(RemoteService::class.java)
    }
}
