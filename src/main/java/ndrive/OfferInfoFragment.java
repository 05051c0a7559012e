/*
 * The offer details screen opened from an offer id alone (the store lists' info action and the
 * onboarding map selector): StoreOfferDetailsFragment with only the "id" argument, so the offer
 * itself is looked up by that id.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.store.StoreOfferDetailsFragment;

public class OfferInfoFragment extends StoreOfferDetailsFragment {

    public static Bundle createArguments(long offerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", offerId);
        return bundle;
    }

    // createArguments under the name the onboarding map selector opens a product by.
    public static Bundle argsForProduct(long productId) {
        return createArguments(productId);
    }
}
