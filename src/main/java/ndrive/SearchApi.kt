/*
 * Declares two query endpoints, each taking a nullable string and returning a result stream.
 */
package ndrive

interface SearchApi {

    @Endpoint
    fun fetchSuggestions(@Query searchLocation: String?): ResultStream<Response3<String>>

    @Endpoint
    fun fetchResult(@Query searchResult: String?): ResultStream<String>
}
