/*
 * Lets the user save a map point as home, work or a named favorite. onCreate reads the point from
 * the "point" argument, and every handler uses it. The home and work buttons save at once. The
 * custom button opens AutomotiveMakeFavoriteCustomFragment with the point's query text, and that
 * screen's chosen name comes back through onRestoreState. Each save puts the created favorite into
 * the result bundle under "CREATED_FAVORITE" and then dismisses the dialog.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.oimapas.R;

import java.util.Collections;

import ndrive.FavoritePlace;
import ndrive.GeoPoint2;

public class AutomotiveMakeFavoriteFragment extends AutomotiveAbstractDialog {
  @BindView(R.id.dialog_container_for_buttons)
  public LinearLayout containerForOptions;
  public GeoPoint2 point;

  @Override
  public final int getLayoutResId2() {
    return R.layout.automotive_make_favorite;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    point = (GeoPoint2) getArguments().getSerializable("point");
  }

  @OnClick(R.id.custom_btn)
  public void onCustomClicked() {
    String query = point.getQueryText();
    Bundle args = new Bundle();
    args.putString("query", query);
    startFragment(AutomotiveMakeFavoriteCustomFragment.class, args);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The only extra option is a cancel button, and its action is null.
    populateOptions(containerForOptions, Collections.<Option>singletonList(
      new Option(getString(R.string.cancel_btn_uppercase), null)
    ));
  }

  @Override
  public final void onRestoreState(Bundle state) {
    // Acts only on results from the custom-name screen and ignores every other result source.
    if (AutomotiveMakeFavoriteCustomFragment.class.getName().equals(state.getString("ResultFragmentName"))) {
      String selectedName = state.getString("SELECTED_NAME");
      saveFavorite(FavoritePlace.Kind.NORMAL, selectedName);
    }
  }

  @OnClick(R.id.home_btn)
  public void onHomeClicked() {
    saveFavorite(FavoritePlace.Kind.HOME, null);
  }

  @OnClick(R.id.work_btn)
  public void onWorkClicked() {
    saveFavorite(FavoritePlace.Kind.WORK, null);
  }

  public final void saveFavorite(FavoritePlace.Kind kind, String text) {
    String name = point.getName();
    // An empty or null text keeps the point's default name, so home and work, which pass null,
    // always use it.
    if (!TextUtils.isEmpty(text)) {
      name = text;
    }
    final FavoritePlace favorite = routeRepository.sendMessage(point, name, kind).blockingGet();

    Bundle args = new Bundle();
    args.putSerializable("CREATED_FAVORITE", favorite);
    putResultFragment(args);
    requestDismiss();
  }
}
