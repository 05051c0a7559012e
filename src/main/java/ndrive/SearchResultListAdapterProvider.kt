/*
 * Supplies the list adapter for SearchResultMapper.searchResultListAdapter, built from the type
 * value that pt4.e returns for MutableList and SearchResultAidl.
 */
package ndrive

import com.sysator.common.services.aidl.models.SearchResultAidl

object SearchResultListAdapterProvider : () -> Any? {
    override fun invoke(): Any? {
        val type = pt4.e(
            MutableList::class.java,
            SearchResultAidl::class.java
        )
        return bq2(bq2.a())
            .b(type)
    }
}
