/*
 * Declares GET requests for a place list and place details, each taking a complete URL rather than
 * a path.
 */
package ndrive

interface ApiService3 {
    @HttpGet
    fun fetchPlaceList(@FullUrl str: String): ResultStream<PlaceList>

    @HttpGet
    fun fetchPlaceDetails(@FullUrl str: String): ResultStream<PlaceDetails>
}
