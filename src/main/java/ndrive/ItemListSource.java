/*
 * Source of a country's item list: the API and the default request parameters, each created on
 * first use (DelegatingHandler kind 1 fetches the list for one country code).
 */
package ndrive;

import kotlin.Lazy;

public final class ItemListSource {
    public final Lazy<?> api;
    public final Lazy<?> defaultParams;

    public ItemListSource(Lazy<?> api, Lazy<?> defaultParams) {
        this.api = api;
        this.defaultParams = defaultParams;
    }
}
