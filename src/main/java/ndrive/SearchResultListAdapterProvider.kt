/*
 * Supplies the list adapter for SearchResultMapper.searchResultListAdapter, built from the type
 * value that pt4.e returns for MutableList and SearchResultAidl.
 */
package ndrive

import com.sysator.common.services.aidl.models.SearchResultAidl
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object SearchResultListAdapterProvider : () -> Any? {
    override fun invoke(): Any? {
        val type = Types.newParameterizedType(
            MutableList::class.java,
            SearchResultAidl::class.java
        )
        return Moshi.Builder().build()
            .adapter<Any?>(type)
    }
}
