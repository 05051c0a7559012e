/*
 * Shows a place's opening hours as a list under a toolbar, with an icon that matches the place's
 * schedule provider. onCreate reads the schedule and its provider from the fragment arguments.
 * onViewCreated relies on both: it picks the marker style for the icon, sets up the RecyclerView
 * and fills it through ItemAdapter with rows rendered by AutomotiveOpenHoursAdapterDelegate.
 * Human-readable schedules become rows through mapPairs, and all other schedules through
 * mapSchedules.
 */
package com.sysator.automotive.ui.details;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.List;

import ndrive.ItemAdapter;
import ndrive.MapHelper;
import ndrive.SourceIcon;
import ndrive.NavigationClickListener;
import ndrive.OpeningHours;
import ndrive.OpeningHoursMapper;
import ndrive.RecyclerViewUtils;
import ndrive.ScheduleProvider;
import ndrive.ScreenId;
import ndrive.ViewUtils;

public class AutomotiveOpenHoursFragment extends BaseFragment {
  public static final int INITIAL_INDEX = 0;
  @BindView(R.id.toolbar)
  public AutomotiveToolbar toolbar;
  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.title_icon)
  public ImageView titleIcon;
  public OpeningHours schedule;
  public ScheduleProvider scheduleProvider;

  @Override
  public final int getLayoutResId() {
    return R.layout.automotive_open_hours_fragment;
  }

  @Override
  public final ScreenId getNavigationItem() {
    return ScreenId.DETAILS_OPENING_HOURS;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    schedule = (OpeningHours) getArguments().getSerializable("SELECTED_PLACE_SCHEDULE");
    scheduleProvider = (ScheduleProvider) getArguments().getSerializable("SELECTED_PLACE_SCHEDULE_PROVIDER");
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    toolbar.setMainMenuClickListener(new NavigationClickListener(this, 0));
    SourceIcon style = MapHelper.getAltIcon(scheduleProvider);
    titleIcon.setImageResource(style.iconRes);
    // A zero colour resource means the style has no tint, so the icon keeps its own colours.
    // Otherwise SRC_IN recolours the icon's opaque pixels with the resolved colour.
    if (style.colorAttr != 0) {
      titleIcon.setColorFilter(ViewUtils.resolveColor(getContext(), style.colorAttr), PorterDuff.Mode.SRC_IN);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(true);

    // With no schedule, no adapter is set and the list stays empty.
    if (schedule != null) {
      List items;
      if (schedule instanceof OpeningHours.HumanReadableHours) {
        items = OpeningHoursMapper.mapPairs((OpeningHours.HumanReadableHours) schedule);
        ItemAdapter adapter = new ItemAdapter(items, new AutomotiveOpenHoursAdapterDelegate(clockFormatSettings, getContext()));
        recyclerView.setAdapter(adapter);

      } else {
        items = OpeningHoursMapper.mapSchedules((OpeningHours.MachineReadableHours) schedule);
        ItemAdapter adapter = new ItemAdapter(items, new AutomotiveOpenHoursAdapterDelegate(clockFormatSettings, getContext()));
        recyclerView.setAdapter(adapter);
      }
    }

    // Runs whether or not an adapter was set.
    RecyclerViewUtils.configure(recyclerView);
  }
}
