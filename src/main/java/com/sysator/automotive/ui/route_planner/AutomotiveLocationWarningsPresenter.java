/*
 * Drives the location-warning views of a host fragment. The constructor stores the fragment and
 * registers a LocationWarningsCallback carrying the title and icon resource ids and the hide-back
 * flag, so the fragment's lifecycle runs the warning logic. The view fields are filled by the
 * matching ViewBinding, and its turn-on button calls onTurnOnLocationServices.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.BooleanListenerRegistry;
import ndrive.DelegatingHandler;
import ndrive.IconResolver;
import ndrive.LocationStore;
import ndrive.LocationWarningsCallback;
import ndrive.NotificationScheduler;
import com.sysator.oimapas.R;

public class AutomotiveLocationWarningsPresenter {

  @BindView(R.id.als_location_services_layout) public View locationServicesContainer;
  @BindView(R.id.als_empty_state_image) public ImageView locationServicesEmptyStateImage;
  @BindView(R.id.alw_waiting_for_location_layout) public AutomotiveEmptyStateView waitingForLocationEmptyState;

  /**
   * Must be set before the turn-on button is clicked; onTurnOnLocationServices uses it without a
   * null check.
   */
  public BooleanListenerRegistry locationServices;

  public LocationStore locationStore;
  public IconResolver navigation;
  public NotificationScheduler permissions;
  public final BaseFragment fragment;

  public AutomotiveLocationWarningsPresenter(BaseFragment baseFragment, int locationStateTitleResId, int locationStateIconResId, boolean shouldHideBack) {
    fragment = baseFragment;
    // The callback keeps a reference to this presenter, so the presenter lives as long as the
    // fragment holds the callback.
    fragment.addLifecycleCallback(new LocationWarningsCallback(this, locationStateTitleResId, locationStateIconResId, shouldHideBack));
  }

  @OnClick(R.id.als_turn_location_on_btn) public void onTurnOnLocationServices() {
    // Each click adds one more listener wrapping this presenter; repeated clicks add repeated
    // listeners.
    locationServices.addBooleanListener(new DelegatingHandler(this, 2));
  }
}
