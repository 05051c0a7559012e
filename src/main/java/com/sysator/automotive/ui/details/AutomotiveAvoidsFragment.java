/*
 * Shows a dialog with three route-avoidance switches, seeded from the "route_options" argument.
 * When the dialog finishes, it packs the switch states into a new RouteOptions, stores it under
 * "changed" in the result Bundle, and dismisses itself.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.oimapas.R;

import java.util.Collections;

import ndrive.RouteOptions;

public class AutomotiveAvoidsFragment extends AutomotiveAbstractDialog {

  @BindView(R.id.switch_avoid_tolls)
  public SwitchCompat switchAvoidTolls;
  @BindView(R.id.switch_avoid_highways)
  public SwitchCompat switchAvoidHighways;
  @BindView(R.id.switch_avoid_ferry)
  public SwitchCompat switchAvoidFerry;
  @BindView(R.id.dialog_container_for_buttons)
  public LinearLayout containerForOptions;

  @Override
  public final int getLayoutResId2() {
    return R.layout.automotive_avoids_fragment;
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only one button is added. Whatever action or id reaches finishWithResult, the result is
    // built from the three switches alone.
    populateOptions(containerForOptions, Collections.singletonList(new Option(getString(R.string.done_btn_uppercase), null)));
    final RouteOptions routeOptions = (RouteOptions) getArguments().getSerializable("route_options");
    if (routeOptions != null) {
      // A switch is checked only when its flag is Boolean.TRUE. A false or null flag leaves it
      // unchecked, and absent options leave all switches as laid out.
      switchAvoidTolls.setChecked(Boolean.TRUE.equals(routeOptions.allows.tolls));
      switchAvoidHighways.setChecked(Boolean.TRUE.equals(routeOptions.allows.motorways));
      switchAvoidFerry.setChecked(Boolean.TRUE.equals(routeOptions.allows.ferries));
    }
  }

  @Override
  public final void finishWithResult(final String action, final int id) {
    final Bundle result = new Bundle();
    // Allows takes ferry, highways and tolls in that order, which is the reverse of the field
    // declarations. Reordering the arguments would swap the flags.
    final RouteOptions changedRouteOptions = new RouteOptions(
        3,
        new RouteOptions.Allows(switchAvoidFerry.isChecked(), switchAvoidHighways.isChecked(), switchAvoidTolls.isChecked()));
    result.putSerializable("changed", changedRouteOptions);
    putResultFragment(result);
    requestDismiss();
  }
}
