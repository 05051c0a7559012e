/*
 * Turns the ad record fetched for a shown ad POI back into that POI with the ad's details
 * (AdsPoisLineController.fetchPoiAds). The POI keeps its pin image path (iconUrl). kind is the
 * caller's case number (2); it has no other case.
 */
package ndrive

import io.reactivex.rxjava3.functions.Function

class PoiAdMerger(val controller: AdsPoisLineController, val poi: GeoPoint2, val kind: Int) : Function<AdPoi, GeoPoint2> {
    override fun apply(ad: AdPoi): GeoPoint2 {
        return controller.buildPoi(ad, poi.iconUrl ?: "")
    }
}
