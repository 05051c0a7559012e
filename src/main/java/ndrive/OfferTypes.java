/*
 * The offer types a store offer covers: its own type and the types of every offer below it. A
 * package whose children are a VOICE and a LOCATOR offer gives {MIXED, VOICE, LOCATOR}.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.EnumSet;
import java.util.Set;

public final class OfferTypes {
    private OfferTypes() {
    }

    public static Set<ProductOffer.OfferType> typesOf(ProductOffer offer) {
        EnumSet<ProductOffer.OfferType> types = EnumSet.noneOf(ProductOffer.OfferType.class);
        collect(offer, types);
        return types;
    }

    private static void collect(ProductOffer offer, Set<ProductOffer.OfferType> types) {
        types.add(offer.offerType);
        for (ProductOffer child : offer.getChildren()) {
            collect(child, types);
        }
    }
}
