/*
 * The callbacks of the map's POI sources: setAdPoiLookup registers how ad POIs are resolved by id.
 */
package ndrive

interface ExtendedCallbacks : BaseCallbacks {
    fun setAdPoiLookup(lookup: AdPoiLookup)
}
