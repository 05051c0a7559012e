/*
 * Converts an GeoPoint2 and an optional GeoPoint3 into a SearchResultAidl. It also holds two
 * adapters that the provider objects build lazily, so each adapter is created only when its Lazy
 * is first read.
 */
package ndrive

import com.sysator.common.services.aidl.models.SearchResultAidl

object SearchResultMapper {

    val searchResultAdapter: kotlin.Lazy<Any?> = lazy(
        SearchResultAdapterProvider
    )
    val searchResultListAdapter: kotlin.Lazy<Any?> = lazy(
        SearchResultListAdapterProvider
    )

    /** The JSON mapper of the AIDL service's place answers (JsonResultMapper), under the name its providers build it by. */
    operator fun invoke(searchContext: GeoPoint3?, kind: Int): JsonResultMapper = JsonResultMapper(searchContext, kind)

    fun toSearchResult(target: GeoPoint2, searchContext: GeoPoint3?): SearchResultAidl {

        with(target) {
            return SearchResultAidl(
                id = target.id,
                destination = name?.takeIf(String::isNotEmpty),
                address = address,
                detailedAddress = detailedAddress,
                houseNumber = houseNumber,
                longitude = location.longitude,
                latitude = location.latitude,
                distance = searchContext?.let { MiscUtils.distanceMeters(it, location) }
            )
        }

    }

}
