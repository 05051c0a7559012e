/*
 * Mappers of LicenseManager's package-offer streams. TO_ITEM turns a package offer into a store
 * item with no store entry, so the item's id, title and status come from the package offer.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import io.reactivex.rxjava3.functions.Function;

public final class PackageOfferFunctions {
    public static final Function<PackageOffer, CombinedOffer> TO_ITEM = offer -> new CombinedOffer(null, offer);

    // The path downloadLicenseFiles downloads a licensed file to.
    public static final Function<com.sysator.libmi9.liblicensing.objects.File, String> DOWNLOAD_FILTER = file -> file.path;

    private PackageOfferFunctions() {
    }
}
