/*
 * Supplies the single SearchResultAidl adapter that SearchResultMapper.searchResultAdapter builds
 * on first use.
 */
package ndrive

import com.sysator.common.services.aidl.models.SearchResultAidl
import com.squareup.moshi.Moshi

object SearchResultAdapterProvider : () -> Any? {
    override fun invoke(): Any? {
        return Moshi.Builder().build()
            .adapter(SearchResultAidl::class.java)
    }
}
