/*
 * Supplies the single SearchResultAidl adapter that SearchResultMapper.searchResultAdapter builds
 * on first use.
 */
package ndrive

import com.sysator.common.services.aidl.models.SearchResultAidl

object SearchResultAdapterProvider : () -> Any? {
    override fun invoke(): Any? {
        return bq2(bq2.a())
            .a(SearchResultAidl::class.java)
    }
}
