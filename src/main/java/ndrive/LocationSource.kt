/*
 * Declares streams of optional segment info for a Long key and of store catalog status.
 */
package ndrive

interface LocationSource {
    fun observeSegments(l: Long): ResultStream<Optional2<AppInfo>>
    fun observeStatus(): ResultStream<StoreApi.StoreCatalog>
}
