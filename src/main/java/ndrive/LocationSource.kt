/*
 * Declares streams of optional segment info for a Long key and of store catalog status.
 */
package ndrive

interface LocationSource {
    fun observeSegments(l: Long): ResultStream<Optional2<AppInfo>>
    fun observeStatus(): ResultStream<StoreApi.StoreCatalog>

    /** observeStatus as an RxJava Single, under the name the OSM maps screen loads the catalogue by (StoreLoadOsmCatalogPresenter). */
    fun loadCatalog(): io.reactivex.rxjava3.core.Single<StoreApi.StoreCatalog> = ResultStream.toRx(observeStatus())
}
