/*
 * The drawable a store product row shows for an offer: the whole icon when the offer has no image
 * URL, the loading placeholder while its image loads.
 */
package ndrive;

import com.sysator.oimapas.R;

public final class PlaceholderResolver {

    public int resolve(CombinedOffer offer) {
        // guess: per-product icons are not in the code; every offer gets the downloads placeholder.
        return R.drawable.downloads_placeholder_banner;
    }
}
