/*
 * The Retrofit calls RetrofitService builds (it names this interface ApiService, a name the
 * string-post API already has): one call that sends a rating with the given headers and answers
 * with its status. guess: like ApiService's call, a POST of the JSON body to the URL it is given
 * (the query, resolved against the base URL).
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface RatingApiService {
    @POST
    fun fetch(@HeaderMap headers: Map<String, String>, @Url query: String, @Body rating: Rating): Single<RatingResult>
}
