/*
 * Declares one call that sends a string body to a given URL and emits the response as a Flowable
 * of String.
 */
package ndrive

interface ApiService {
    @HttpCall
    fun fetch(@Endpoint url: String, @Payload body: String): Flowable<String>
}
