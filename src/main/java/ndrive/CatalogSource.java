/*
 * The store catalog's items as a single result (StoreCatalogController.catalogItems), which
 * DispatchAdapter kind 7+ maps through SharedMappers.CATALOG_MAPPER and ListMappers.ITEM_LIST_MAPPER.
 */
package ndrive;

public abstract class CatalogSource extends ResultStream<Object> {
}
