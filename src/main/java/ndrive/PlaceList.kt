/*
 * The body of ApiService3.fetchPlaceList: a list of places. guess: its entries are the place
 * details (name and address) the same service's fetchPlaceDetails answers with; nothing reads it yet.
 */
package ndrive

class PlaceList(@JvmField val places: List<PlaceDetails>)
