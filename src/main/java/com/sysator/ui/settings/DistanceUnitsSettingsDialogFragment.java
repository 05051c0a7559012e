/*
 * Dialog that lets the user choose automatic, metric or imperial distance units. onCreateView sets
 * the title and cancel label and checks the radio button matching the current setting. It attaches
 * the shared unitsClickListener to that button alone, then installs a checked-change listener on
 * the group; what each listener does with the choice lives in its own class.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.ResourceProvider;
import ndrive.DistanceUnitCheckedListener;
import ndrive.DistanceUnitClickListener;
import ndrive.ScreenId;

public class DistanceUnitsSettingsDialogFragment extends NDialogFragment {
  public static final int UNSET;
  /**
   * A single listener instance, built with this fragment and 2, serves whichever button ends up
   * pre-selected.
   */
  public DistanceUnitClickListener unitsClickListener = new DistanceUnitClickListener(this, 2);
  @BindView(R.id.radiogroup_distance_units) public RadioGroup radioGroupDistanceUnits;
  @BindView(R.id.radio_distance_auto) public RadioButton rbAuto;
  @BindView(R.id.radio_distance_imperial) public RadioButton rbImperial;
  @BindView(R.id.radio_distance_metric) public RadioButton rbMetric;

  static {
    UNSET = 0;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    setTitleRes(R.string.settings_general_distance_units_lbl);
    setCancelTextRes(R.string.cancel_btn_uppercase);
    setConfirmText(null);
    // AUTOMATIC is tested first, so it wins over the unit checker's metric flag. Imperial is checked
    // only when neither holds.
    boolean isAutomatic = ResourceProvider.UnitSettings.DistanceUnit.AUTOMATIC.equals(this.mapViewHolder.getUnits().getUnitSelector().read());
    // Pre-select the current unit; only that button gets the click listener
    if (isAutomatic) {
      this.radioGroupDistanceUnits.check(R.id.radio_distance_auto);
      this.rbAuto.setOnClickListener(this.unitsClickListener);
    } else if (this.labelFormatter.isReady()) {
      this.radioGroupDistanceUnits.check(R.id.radio_distance_metric);
      this.rbMetric.setOnClickListener(this.unitsClickListener);
    } else {
      this.radioGroupDistanceUnits.check(R.id.radio_distance_imperial);
      this.rbImperial.setOnClickListener(this.unitsClickListener);
    }
    // Installed after the initial check() call, so pre-selecting the current unit does not report
    // a change. A tap on the already checked button changes nothing in the group, which is why
    // that button carries the click listener instead.
    this.radioGroupDistanceUnits.setOnCheckedChangeListener(new DistanceUnitCheckedListener(this));
    return this.rootView;
  }

  @Override
  public final int getContentLayoutRes() {
    return R.layout.settings_distance_units;
  }

  @Override
  public final Integer getSecondaryLayoutRes() {
    return null;
  }

  @Override
  public final ScreenId getNavigationItem() {
    return ScreenId.SETTINGS_DISPLAY_MAP_DISTANCE_UNITS;
  }
}
