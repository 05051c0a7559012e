/*
 * Click listener of the locator list's "get more locators" footer: opens the store through the
 * fragment's navigator. LocatorsSelectionListFragment builds it with kind 6; the kind is kept as
 * given.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.LocatorsSelectionListFragment;

public final class BuyHintClickListener implements View.OnClickListener {
    public final LocatorsSelectionListFragment fragment;
    public final int kind;

    public BuyHintClickListener(LocatorsSelectionListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.fragmentRouter.showStore();
    }
}
