/*
 * Pairs a store offer with a licensing offer, either of which may be absent but never both. Each
 * accessor reads the store offer's field when it is present and falls back to the licensing offer
 * otherwise, so the store side takes precedence. Status, trial and update queries depend on the
 * licensing side only and return neutral answers without it. Equality and hashing cover both
 * halves, so two instances match only when both sides are equal or both absent.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.io.Serializable;

public final class CombinedOffer implements Serializable {
    public final AppInfo storeOffer;
    public final ProductOffer licensingOffer;

    public CombinedOffer(AppInfo storeOffer, ProductOffer productOffer) {
        // This check lets the accessors below use the licensing offer as a fallback without a null
        // check whenever the store offer is null.
        if (productOffer == null && storeOffer == null) {
            throw new IllegalArgumentException("StoreOffer and LicensingOffer shouldn't both be null");
        }
        this.storeOffer = storeOffer;
        this.licensingOffer = productOffer;
    }

    public final String getTitle() {
        AppInfo offer = this.storeOffer;
        // With a store offer present its icon is returned; otherwise the licensing offer's code,
        // which the constructor guarantees is non-null in that case.
        return offer != null ? offer.icon : this.licensingOffer.code;
    }

    // The offer's name (getProductId) under the name the download notification shows the offer by.
    public final String displayName() { return getProductId(); }

    // The id LicenseManager looks the licensing offer up by.
    public final long getItemId() { return getTimestamp(); }

    public final long getTimestamp() {
        AppInfo offer = this.storeOffer;
        return offer != null ? offer.appId : this.licensingOffer.offerId;
    }

    /**
     * With no licensing offer the status is NOT_SET rather than null, so callers can compare it
     * without a null check.
     */
    public final ProductOffer.OfferStatus getState() {
        ProductOffer productOffer = this.licensingOffer;
        return productOffer != null ? productOffer.getStatus() : ProductOffer.OfferStatus.NOT_SET;
    }

    /** getState under the name the offer details mapper compares with NOT_SET. */
    public final ProductOffer.OfferStatus getLicenseState() {
        return getState();
    }

    /** getState under the name the dispatch callbacks call. */
    public final ProductOffer.OfferStatus getStatus() {
        return getState();
    }

    public final String getProductId() {
        AppInfo offer = this.storeOffer;
        return offer != null ? offer.name : this.licensingOffer.title;
    }

    /**
     * Counts only direct children of the licensing offer whose status is UPDATE_AVAILABLE; e.g.
     * three children with statuses INSTALLED, UPDATE_AVAILABLE, UPDATE_AVAILABLE give 2, and no
     * licensing offer gives 0.
     */
    public final int countUpdatesAvailable() {
        ProductOffer productOffer = this.licensingOffer;
        int i = 0;
        if (productOffer != null) {
            for (ProductOffer productOffer2 : productOffer.getChildren()) {
                if (productOffer2.getStatus() == ProductOffer.OfferStatus.UPDATE_AVAILABLE) {
                    i++;
                }
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // An exact class match is required, and the class is final, so no other type can compare
        // equal.
        if (obj == null || CombinedOffer.class != obj.getClass()) {
            return false;
        }
        CombinedOffer other = (CombinedOffer) obj;
        AppInfo offer = this.storeOffer;
        if (offer != null ? !offer.equals(other.storeOffer) : other.storeOffer != null) {
            return false;
        }
        ProductOffer productOffer = this.licensingOffer;
        ProductOffer productOffer2 = other.licensingOffer;
        if (productOffer != null) {
            z = productOffer.equals(productOffer2);
        } else if (productOffer2 != null) {
            return false;
        }
        return z;
    }

    public final boolean isTrial() {
        ProductOffer productOffer = this.licensingOffer;
        return productOffer != null && LicenseState.LicenseType.TRIAL == productOffer.getLicenseState().type;
    }

    @Override
    public final int hashCode() {
        AppInfo offer = this.storeOffer;
        int i = 0;
        // Store hash times 31 plus licensing hash, with 0 for a missing side, which keeps it
        // consistent with equals.
        int hashCode = (offer != null ? offer.hashCode() : 0) * 31;
        ProductOffer productOffer = this.licensingOffer;
        if (productOffer != null) {
            i = productOffer.hashCode();
        }
        return hashCode + i;
    }

    public final boolean hasLicensingOffer() {
        return this.licensingOffer != null;
    }

    @Override
    public final String toString() {
        return getTimestamp() + " - " + getProductId();
    }
}
