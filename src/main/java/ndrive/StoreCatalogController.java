/*
 * The store screen's catalog as DispatchAdapter kind 7+ reads it: the source of its items. Only
 * that member.
 */
package ndrive;

public abstract class StoreCatalogController {
    public abstract CatalogSource catalogItems();
}
