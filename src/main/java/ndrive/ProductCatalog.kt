/*
 * What ServiceHolder serves: load waits for the catalogue answer. (Only ServiceHolder implements it
 * and nothing calls it yet: written minimal from that one use.)
 */
package ndrive

interface ProductCatalog {
    fun load(): AsyncResult<CatalogResponse>
}
