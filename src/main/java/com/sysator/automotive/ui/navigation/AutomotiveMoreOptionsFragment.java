/*
 * A dialog with two actions, route overview and stop navigation. Each action dismisses the dialog
 * and posts a result Bundle with a single true flag, "route_overview" or "stop_navigation".
 * onViewCreated adds one cancel option with no action to the options container. getDefaultResult
 * supplies a NavigationResult of TRUE with no Bundle.
 */
package com.sysator.automotive.ui.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.Collections;

public class AutomotiveMoreOptionsFragment extends AutomotiveAbstractDialog {

    @BindView(R.id.dialog_container_for_buttons)
    public LinearLayout containerForOptions;

    @Override // com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog
    public final int getLayoutResId2() {
        return R.layout.automotive_more_options_fragment;
    }

    @OnClick(R.id.route_overview_btn)
    public void onRouteOverviewClick() {
        // Dismissal is requested before the result is posted; both click handlers follow this same
        // order.
        requestDismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("route_overview", true);
        putResultFragment(bundle);
    }

    @Override
    public final BaseFragment.NavigationResult getDefaultResult() {
        return new BaseFragment.NavigationResult(Boolean.TRUE, null);
    }

    @OnClick(R.id.stop_navigation_btn)
    public void onStopNavigationClick() {
        requestDismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("stop_navigation", true);
        putResultFragment(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The null second argument gives the cancel option no extra action beyond what
        // populateOptions attaches.
        AutomotiveAbstractDialog.Option option = new AutomotiveAbstractDialog.Option(getString(R.string.cancel_btn_uppercase), null);
        LinearLayout linearLayout = this.containerForOptions;
        populateOptions(linearLayout, Collections.singletonList(option));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
