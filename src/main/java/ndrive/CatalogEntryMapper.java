/*
 * Mapper built by SwitchAdapter's kind 4 (an offer search by brand, which no caller builds):
 * kind 3 hands on the collected offers together with the catalog and the list they were searched
 * for.
 */
package ndrive;

import java.util.List;

import kotlin.Triple;

public final class CatalogEntryMapper implements Mapper<Object, Object> {
    public final List list;
    public final StoreApi.FullStoreCatalog catalog;
    public final int kind;

    public CatalogEntryMapper(List list, StoreApi.FullStoreCatalog catalog, int kind) {
        this.list = list;
        this.catalog = catalog;
        this.kind = kind;
    }

    @Override
    public Object apply(Object offers) {
        return new Triple<>(catalog, list, offers);
    }
}
