/*
 * Shows a suggested alternative route with the time it saves and its name, plus a countdown button
 * whose progress the presenter drives through setProgress. The presenter comes from the factory
 * installed in onCreate. Cancel clicks go back to it as dismiss, and navigate clicks as
 * dismissWithAnalytics.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NCircularProgressButton;

import ndrive.PresenterFragment;
import ndrive.SuggestionState;

public class BetterRouteFragment extends PresenterFragment<BetterRoutePresenter> implements BetterRoutePresenter.BetterRouteView {

  @BindView(R.id.better_route_container)
  public View betterRouteContainer;
  @BindView(R.id.better_route_time_txt)
  public TextView saveTimeTxt;
  @BindView(R.id.better_route_detour_txt)
  public TextView routeNameTxt;
  @BindView(R.id.better_route_cancel_pb)
  public NCircularProgressButton betterRouteCountdown;

  @Override
  public final int getLayoutResId() {
    return R.layout.better_route_fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Installed before super.onCreate, so the factory is already set whenever the base class's
    // creation step uses it.
    setPresenterFactory2(new BetterRoutePresenterFactory());
    super.onCreate(savedInstanceState);
  }

  @OnClick(R.id.better_route_cancel_btn)
  public void onCancelClicked() {
    getPresenter().dismiss();
  }

  @OnClick(R.id.better_route_go_to_btn)
  public void onNavigateClicked() {
    getPresenter().dismissWithAnalytics();
  }

  @Override
  public final void setProgress(float progress) {
    betterRouteCountdown.setProgress(progress);
  }

  @Override
  public final void showRoute(SuggestionState state) {
    // A null or unavailable suggestion hides the whole container with GONE and leaves the old
    // texts in place; the texts are replaced only when a route is shown.
    if (state == null || !state.enabled) {
      betterRouteContainer.setVisibility(View.GONE);
      return;
    }
    saveTimeTxt.setText(getString(R.string.new_route_suggestion_time_lbl, formatter.formatDuration(state.timeImprovement)));
    routeNameTxt.setText(getString(R.string.new_route_suggestion_route_lbl, state.itineraryName));
    betterRouteContainer.setVisibility(View.VISIBLE);
  }
}
