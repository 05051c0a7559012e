/*
 * Options dialog for the route planner. Each action button dismisses the dialog and hands back a
 * Bundle with one boolean flag set to true, whose key names the chosen action. The debug block is
 * shown only when debug settings are enabled. A single cancel option is added once the view
 * exists.
 */
package com.sysator.automotive.ui.route_planner;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.oimapas.R;

import java.util.Collections;

public class AutomotiveRoutePlannerOptionsDialog extends AutomotiveAbstractDialog {

  @BindView(R.id.debug_options)
  public View debugOptions;

  @Override
  public final int getLayoutResId2() {
    return R.layout.automotive_route_planner_options_dialog;
  }

  @OnClick(R.id.edit_start_point)
  public void editStartPointClick() {
    // Dismissal is requested before the result is posted, and all three handlers follow this same
    // order.
    requestDismiss();

    Bundle args = new Bundle();
    args.putBoolean("change_origin", true);
    putResultFragment(args);
  }

  @OnClick(R.id.reverse_direction)
  public void reverseDirectionClick() {
    requestDismiss();

    Bundle args = new Bundle();
    args.putBoolean("reverse_direction", true);
    putResultFragment(args);
  }

  @OnClick(R.id.start_demo)
  public void startDemoClick() {
    requestDismiss();

    Bundle args = new Bundle();
    args.putBoolean("start_demo", true);
    putResultFragment(args);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // GONE rather than INVISIBLE, so the hidden debug block takes no layout space.
    debugOptions.setVisibility(DebugSettings.getInstance().isEnabled() ? View.VISIBLE : View.GONE);

    showOptions(Collections.singletonList(new AutomotiveAbstractDialog.Option(getString(R.string.cancel_btn_uppercase), null)));
  }
}
