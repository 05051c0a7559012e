/*
 * Turns places into the JSON the AIDL service answers its clients with (SearchResultAidl, each with
 * its distance from searchContext when that is known): kind 0 a list of places, through
 * SearchResultMapper's list adapter (recents, category POIs); kind 1 one place, through its single
 * adapter (home, work). SearchResultMapper(searchContext, kind) builds one too.
 */
package ndrive

import com.squareup.moshi.JsonAdapter
import com.sysator.common.services.aidl.models.SearchResultAidl
import io.reactivex.rxjava3.functions.Function

class JsonResultMapper(@JvmField val searchContext: GeoPoint3?, @JvmField val kind: Int) : Function<Any, String> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): String = when (kind) {
        0 -> (SearchResultMapper.searchResultListAdapter.value as JsonAdapter<List<SearchResultAidl>>)
            .toJson((value as List<*>).map { SearchResultMapper.toSearchResult(it as GeoPoint2, searchContext) })
        else -> (SearchResultMapper.searchResultAdapter.value as JsonAdapter<SearchResultAidl>)
            .toJson(SearchResultMapper.toSearchResult(value as GeoPoint2, searchContext))
    }
}
