/*
 * Binds AutomotiveMoreOptionsFragment's option container and wires the route overview and stop
 * navigation buttons to the fragment's click methods through ir0 listeners. The button views are
 * kept in fields so that unbind can detach the listeners. The base dialog binding is created first
 * and released last.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.widget.LinearLayout;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import ndrive.ClickAction;
import butterknife.internal.Utils;

public class AutomotiveMoreOptionsFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
    public AutomotiveMoreOptionsFragment target;
    public View routeOverviewButton;
    public View stopNavigationButton;

    public AutomotiveMoreOptionsFragment_ViewBinding(final AutomotiveMoreOptionsFragment automotiveMoreOptionsFragment, View view) {
        // The base class binds the shared dialog views before this class adds its own.
        super(automotiveMoreOptionsFragment, view);
        this.target = automotiveMoreOptionsFragment;
        automotiveMoreOptionsFragment.containerForOptions = Utils.castView(Utils.findRequiredView(view, R.id.dialog_container_for_buttons, "field 'containerForOptions'"), R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
        // oy4.b looks up the button, with a description naming the handler method; the listener
        // created below calls that method on the captured fragment.
        View routeOverview = Utils.findRequiredView(view, R.id.route_overview_btn, "method 'onRouteOverviewClick'");
        this.routeOverviewButton = routeOverview;
        routeOverview.setOnClickListener(new ClickAction() {
            @Override
            public final void doClick() {
                automotiveMoreOptionsFragment.onRouteOverviewClick();
            }
        });
        View stopNavigation = Utils.findRequiredView(view, R.id.stop_navigation_btn, "method 'onStopNavigationClick'");
        this.stopNavigationButton = stopNavigation;
        stopNavigation.setOnClickListener(new ClickAction() {
            @Override
            public final void doClick() {
                automotiveMoreOptionsFragment.onStopNavigationClick();
            }
        });
    }

    @Override // com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding, butterknife.Unbinder
    public final void unbind() {
        AutomotiveMoreOptionsFragment automotiveMoreOptionsFragment = this.target;
        if (automotiveMoreOptionsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        automotiveMoreOptionsFragment.containerForOptions = null;
        // Listeners are removed so the buttons no longer hold the fragment through the anonymous
        // ir0 instances.
        this.routeOverviewButton.setOnClickListener(null);
        this.routeOverviewButton = null;
        this.stopNavigationButton.setOnClickListener(null);
        this.stopNavigationButton = null;
        // The base bindings are released only after this class has cleared its own fields.
        super.unbind();
    }
}
