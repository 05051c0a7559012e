/*
 * Opens the product for a store offer through the fragment's navigator when the row's action
 * fires. The favourite flag is ignored.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.store.StoreFragment;

public final class StoreProductListener implements StoreProductAD.ActionListener {

	public final StoreFragment fragment;

	public StoreProductListener(StoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAction(CombinedOffer offer, boolean isFavourite) {
		BaseFragment baseFragment = fragment;
		baseFragment.fragmentRouter.openProduct(offer);
	}
}
