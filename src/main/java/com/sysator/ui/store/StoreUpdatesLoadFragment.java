/*
 * Placeholder screen shown while the list of available updates loads. UpdatesPresenter pushes
 * UiState results into showUpdates. A non-empty result replaces this screen with UpdatesFragment,
 * and any other state toggles the spinner, error view or no-results view.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.List;

import ndrive.CombinedOffer;
import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;
import ndrive.UiState;
import ndrive.UpdatesFragment;
import ndrive.ViewUtils;

@RequiresPresenter(UpdatesPresenter.class)
public class StoreUpdatesLoadFragment extends PresenterFragment<UpdatesPresenter> implements UpdatesPresenter.UpdatesView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.spinner)
    public View spinner;
    @BindView(R.id.update_error_view)
    public View updateErrorView;
    @BindView(R.id.update_no_results_view)
    public View updateNoResultsView;

    @Override
    public final void showUpdates(final UiState<List<CombinedOffer>> result) {
        // A non-empty Content result hands the offers to UpdatesFragment with search off, through
        // a REPLACE navigation, so this loading screen does not stay on the stack.
        if (result instanceof UiState.Content && !result.getContent().isEmpty()) {
            // Replace this fragment with the updates fragment
            navigateWithResult(UpdatesFragment.class, StoreProductsFragment.createOfferArguments(result.getContent(), false), FragmentNavigator.TransitionMode.REPLACE);
        } else {
            // Exactly one of the three views is visible for Loading, Error or empty Content. For
            // any other state, all three are hidden.
            spinner.setVisibility(result instanceof UiState.Loading ? View.VISIBLE : View.GONE);
            updateErrorView.setVisibility(result instanceof UiState.Error ? View.VISIBLE : View.GONE);
            updateNoResultsView.setVisibility(result instanceof UiState.Content && result.getContent().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires an AppCompatActivity host, because it installs this toolbar as the action bar.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        final ActionBar s = activity.getSupportActionBar();
        if (s != null) {
            s.setTitle(R.string.updates_header);
        }
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_updates_load_fragment;
    }
}
