/*
 * Looks up each view the fragment needs by id in the inflated layout, passes it through oy4 and
 * stores it in the fragment's public fields. It also attaches click listeners that forward to
 * onStartStopClicked and controlSpeedClicked. unbind undoes all of this in one pass and may run
 * only once per binding.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class RouteSimulationFragment_ViewBinding implements Unbinder {
    public RouteSimulationFragment target;

    /**
     * Kept apart from the fragment's fields so that unbind can still remove the listener after
     * those fields are nulled.
     */
    public View demoControlView;

    public View demoSpeedView;

    public RouteSimulationFragment_ViewBinding(final RouteSimulationFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.castView(
            Utils.findRequiredView(source, R.id.route_simulation_toolbar, "field 'toolbar'"), R.id.route_simulation_toolbar, "field 'toolbar'", Toolbar.class);
        target.maneuverViewPager = Utils.castView(
            Utils.findRequiredView(source, R.id.route_simulation_maneuver_view_pager, "field 'maneuverViewPager'"), R.id.route_simulation_maneuver_view_pager, "field 'maneuverViewPager'", ManeuversViewPager.class);
        View view;
        // The same view goes into the fragment field and into demoControlView, then gets the
        // listener; the speed button below follows the same steps.
        view = Utils.findRequiredView(source, R.id.demo_control_btn, "field 'demoControlBtn' and method 'onStartStopClicked'");
        target.demoControlBtn = view;
        demoControlView = view;
        view.setOnClickListener(new DemoControlClickListener(target));
        target.demoControlIcon = Utils.castView(
            Utils.findRequiredView(source, R.id.demo_control_iv, "field 'demoControlIcon'"), R.id.demo_control_iv, "field 'demoControlIcon'", ImageView.class);
        target.demoControlTxt = Utils.castView(
            Utils.findRequiredView(source, R.id.demo_control_txt, "field 'demoControlTxt'"), R.id.demo_control_txt, "field 'demoControlTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.demo_speed_btn, "field 'demoSpeedBtn' and method 'controlSpeedClicked'");
        target.demoSpeedBtn = view;
        demoSpeedView = view;
        view.setOnClickListener(new DemoSpeedClickListener(target));
        target.demoSpeedTxt = Utils.castView(
            Utils.findRequiredView(source, R.id.demo_speed_txt, "field 'demoSpeedTxt'"), R.id.demo_speed_txt, "field 'demoSpeedTxt'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied and nulled before anything else, so a second unbind hits the check
        // and throws.
        final RouteSimulationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.maneuverViewPager = null;
        target.demoControlBtn = null;
        target.demoControlIcon = null;
        target.demoControlTxt = null;
        target.demoSpeedBtn = null;
        target.demoSpeedTxt = null;

        // Removing the listeners drops the references, held through them, from these views to the
        // fragment.
        demoControlView.setOnClickListener(null);
        demoControlView = null;
        demoSpeedView.setOnClickListener(null);
        demoSpeedView = null;
    }
}
