/*
 * Mapper of LicenseManager.buildProductOffers: the requested product ids, given as strings, as the
 * set of offer ids (in request order) the offers are looked up by.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Function;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProductIdMappers implements Function<List<String>, Set<Long>> {
    private final List<String> productIds;
    private final LicenseManager manager;

    public ProductIdMappers(List<String> productIds, LicenseManager manager) {
        this.productIds = productIds;
        this.manager = manager;
    }

    @Override
    public Set<Long> apply(List<String> ids) {
        Set<Long> offerIds = new LinkedHashSet<>();
        for (String id : ids) {
            offerIds.add(Long.parseLong(id));
        }
        return offerIds;
    }
}
