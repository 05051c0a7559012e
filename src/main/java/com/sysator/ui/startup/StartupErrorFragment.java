/*
 * Screen shown when startup hits a connection error. It shows either a retry button or a retrying
 * view depending on the retrying flag, which survives recreation through @State. Its navigation id
 * depends on whether the app has launched before.
 */
package com.sysator.ui.startup;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.PreferenceValue;
import ndrive.ScreenId;

public class StartupErrorFragment extends BaseFragment {

    /**
     * Saved in the instance state, so a recreated fragment keeps showing the retrying view instead
     * of the button.
     */
    @State public boolean retrying = false;
    @BindView(R.id.retry) public View retryView;
    @BindView(R.id.retrying) public View retryingView;

    @Override
    public final int getLayoutResId() {
        return R.layout.startup_network_error;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ((Boolean) ((PreferenceValue) settingsProvider.app().launchedBefore()).get()).booleanValue()
                ? ScreenId.BOOT_CONNECTION_ERROR : ScreenId.ONBOARDING_CONNECTION_ERROR_FIRST_LAUNCH;
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // Always finishes the hosting activity and reports false.
        getActivity().finish();
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Brings the views in line with the retrying value, which may have been restored from
        // saved state.
        updateRetryViews();
    }

    @OnClick(R.id.retry)
    public void onRetryClicked() {
        // Taps are ignored while a retry is in progress, so startupManager.retry is not started
        // twice.
        if (!retrying) {
            retrying = true;
            updateRetryViews();
            startupFlowController.checkStartup();
        }
    }

    public final void updateRetryViews() {
        // The two views always show opposite states.
        retryView.setVisibility(retrying ? View.GONE : View.VISIBLE);
        retryingView.setVisibility(retrying ? View.VISIBLE : View.GONE);
    }
}
