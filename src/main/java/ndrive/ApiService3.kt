/*
 * Declares GET requests for a place list and place details, each taking a complete URL rather than
 * a path.
 */
package ndrive

import retrofit2.http.GET as HttpGet
import retrofit2.http.Url as FullUrl

interface ApiService3 {
    @HttpGet
    fun fetchPlaceList(@FullUrl str: String): ResultStream<PlaceList>

    @HttpGet
    fun fetchPlaceDetails(@FullUrl str: String): ResultStream<PlaceDetails>
}
