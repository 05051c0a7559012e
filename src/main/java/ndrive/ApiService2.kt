/*
 * Declares two Retrofit GET calls, each given a query map and the request URL. One returns a Call of an
 * OnlinePoi list and the other a Call of OnlinePoisDetailsResult.
 */
package ndrive

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService2 {

    @GET
    fun fetchItemList(
            @QueryMap params: Map<String, String>,
            @Url query: String
    ): Call<List<OnlinePoi>>

    @GET
    fun fetchItem(
            @QueryMap params: Map<String, String>,
            @Url query: String
    ): Call<OnlinePoisDetailsResult>

}
