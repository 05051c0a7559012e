/*
 * Declares one call that sends a string body to a given URL and emits the response as a Flowable
 * of String.
 */
package ndrive

import retrofit2.http.Body as Payload
import retrofit2.http.POST as HttpCall
import retrofit2.http.Url as Endpoint

interface ApiService {
    @HttpCall
    fun fetch(@Endpoint url: String, @Payload body: String): Flowable<String>
}
