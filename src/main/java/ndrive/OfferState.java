/*
 * An offer together with its current status.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

public interface OfferState {
    CombinedOffer offer();

    ProductOffer.OfferStatus status();
}
