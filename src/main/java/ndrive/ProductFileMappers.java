/*
 * Mapper of LicenseManager.buildProductOffers: pairs each offer with its JSON from the file list,
 * looked up by the offer id as a string; offers the list has no JSON for are left out.
 */
package ndrive;

import androidx.core.util.Pair;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public final class ProductFileMappers implements Function<List<ProductOffer>, List<Pair<ProductOffer, JSONObject>>> {
    private final Map<String, JSONObject> fileList;
    private final LicenseManager manager;

    public ProductFileMappers(Map<String, JSONObject> fileList, LicenseManager manager) {
        this.fileList = fileList;
        this.manager = manager;
    }

    @Override
    public List<Pair<ProductOffer, JSONObject>> apply(List<ProductOffer> offers) {
        List<Pair<ProductOffer, JSONObject>> pairs = new ArrayList<>(offers.size());
        for (ProductOffer offer : offers) {
            JSONObject json = fileList.get(String.valueOf(offer.offerId));
            if (json != null) {
                pairs.add(new Pair<>(offer, json));
            }
        }
        return pairs;
    }
}
