/*
 * Screen listing the streets that cross a selected street. onViewCreated installs the toolbar as
 * the action bar, shows the selected street's name as the header, and fills a linear RecyclerView
 * with the crossing streets through an ItemAdapter using ResultAdapterDelegate, which is handed
 * the fragment's router, toast presenter and root holder.
 */
package com.sysator.ui.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;

import java.util.List;

import androidx.appcompat.app.ActionBar;
import ndrive.BottomSpacingDecoration;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.ToolbarClickListener;
import ndrive.ViewUtils;

public class CrossingStreetsFragment extends BaseFragment {

    @BindView(R.id.crossing_streets_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.street_name_text)
    public TextView streetName;

    @Override
    public final int getLayoutResId() {
        return R.layout.crossing_streets_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DETAILS_INTERSECTION;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 3));
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // The action bar is configured only if the activity returns one; otherwise the toolbar
        // keeps its defaults and no options menu is requested.
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            setHasOptionsMenu(true);
        }

        // Both keys must be present in the arguments: crossingStreets as a list of GeoPoint2 and
        // streets as the GeoPoint2 whose name heads the screen.
        List<GeoPoint2> crossingStreets = (List<GeoPoint2>) getArguments().getSerializable("crossingStreets");
        GeoPoint2 selectedStreet = (GeoPoint2) getArguments().getSerializable("streets");

        streetName.setText(selectedStreet.getName());
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        ItemAdapter<GeoPoint2> adapter = new ItemAdapter<>(null, new ResultAdapterDelegate<>(rootFragmentHolder, fragmentRouter, toastPresenter));
        adapter.setItems(crossingStreets);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size tells the RecyclerView that its own size does not depend on the adapter
        // contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        RecyclerViewUtils.configure(recyclerView);

        // One dp converted to whole pixels for the current screen, e.g. 2 px at density 2.0, is
        // the spacing given to BottomSpacingDecoration.
        int bottomPadding = ViewUtils.dpToPxInt(1f, getContext());
        recyclerView.addItemDecoration(new BottomSpacingDecoration(bottomPadding));
    }
}
