/*
 * Sets up the roadbook list inside the fragment's roadbook_container. After injecting and binding
 * the presenter, it styles the toolbar and builds a DelegatingAdapter with six item delegates
 * over an empty list. It attaches that adapter to the presenter's RecyclerView, together with a
 * sticky header decoration. Route, progress and ads from routeManager are combined and delivered
 * to a RoadbookListConsumer bound to the fragment's lifecycle, with the orientation fixed at view
 * creation. When hideFab is set, the floating button is hidden and the list padding is cleared.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.AdAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ManeuverAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.YourLocationAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.DelegatingAdapter;
import ndrive.DividerDecoration;
import ndrive.FragmentCallbacks;
import ndrive.HeaderAdapterDelegate;
import ndrive.InsetDivider;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;
import ndrive.NavigationViewMappers;
import ndrive.Observables;
import ndrive.RadarAndRoadbookMappers;
import ndrive.BlockingUtils;
import ndrive.Observable;
import ndrive.SimulationIndexDelivery;
import ndrive.RoadbookActionsAdapterDelegate;
import ndrive.RoadbookListConsumer;
import ndrive.RoadbookBackListener;

public final class RoadbookDelegate implements FragmentCallbacks {

    public final RoadbookPresenter presenter;
    public final int containerId;
    public final boolean hideFab;
    /**
     * Set in onViewCreated and released in onDestroyView; it is null until the view exists.
     */
    public Unbinder unbinder;

    public RoadbookDelegate(final RoadbookPresenter presenter, final boolean hideFab) {
        this.presenter = presenter;
        containerId = R.id.roadbook_container;
        this.hideFab = hideFab;
    }

    @Override
    public final void onViewCreated(final BaseFragment fragment, final View view, final Bundle savedInstanceState) {
        Application.instance.component.inject(presenter);

        // Cast to ViewGroup but stored as View; a container of another type throws
        // ClassCastException.
        View container = (ViewGroup) view.findViewById(containerId);
        unbinder = ButterKnife.bind(presenter, container);

        Context context = container.getContext();
        // Read once here and captured by the RoadbookListConsumer below (ads only in portrait), so
        // it reflects the orientation at the time the view was created.
        boolean portrait = !fragment.isLandscape();
        // Stored on the presenter for later use. The 1 dp and 72 dp sizes are converted to pixels
        // for this context.
        presenter.roadbookNavigator = new InsetDivider(
                ViewUtils.resolveColor(context, R.attr.detail_reviews_list_cells_divider_color),
                ViewUtils.dpToPx(1.0F, context), ViewUtils.dpToPx(72.0F, context), 0);
        presenter.toolbar.setTitle(R.string.navigation_roadbook_header);
        presenter.toolbar.setNavigationOnClickListener(new RoadbookBackListener(presenter, 2));
        ViewUtils.tintToolbar(presenter.toolbar, R.attr.app_bar_icon_color);

        // The adapter starts empty; nothing in this method adds to this list.
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        delegates.add(new HeaderAdapterDelegate());
        delegates.add(new YourLocationAdapterDelegate());
        delegates.add(new ManeuverAdapterDelegate(presenter.formatter, presenter.iconProvider));
        delegates.add(new RoadbookRouteInfoAdapterDelegate(presenter.formatter));
        delegates.add(new AdAdapterDelegate(presenter.adManager));
        delegates.add(new RoadbookActionsAdapterDelegate());
        // Assigned to the presenter before the local adapter below reads it back, so the
        // decoration and the RecyclerView share one instance.
        presenter.subscription = new DelegatingAdapter(items, delegates);

        presenter.recyclerView.setHasFixedSize(true);
        presenter.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        presenter.recyclerView.setAdapter(presenter.subscription);
        presenter.recyclerView.setItemAnimator(new DefaultItemAnimator());

        DividerDecoration divider = new DividerDecoration(
                ViewUtils.resolveColor(context, R.attr.detail_list_cells_divider_color), ViewUtils.dpToPx(1.0F, context));
        DelegatingAdapter adapter = presenter.subscription;
        HashMap headers = new HashMap<>();
        // Wraps the same adapter the RecyclerView shows, with its own plain divider and an empty
        // header map, and keeps a reference on the presenter.
        StickyHeaderDecoration headerDecoration = presenter.pendingResult =
                new StickyHeaderDecoration<>(adapter, divider, headers, true);
        presenter.recyclerView.addItemDecoration(headerDecoration);

        // Of the three inputs, only the route stream gets the extra D(NavigationViewMappers.HAS_ROUTES).q() steps before
        // SimulationIndexDelivery.ROADBOOK_TRIPLE joins them.
        Observable roadbookItems = Observable.combineLatest(Observables.from(presenter.routeManager.observeRoute()).map(NavigationViewMappers.HAS_ROUTES).distinctUntilChanged(),
                Observables.from(presenter.routeManager.observeProgress()), Observables.from(presenter.routeManager.observeAds()), SimulationIndexDelivery.ROADBOOK_TRIPLE)
                .switchMap(RadarAndRoadbookMappers.ROADBOOK_CONTENT);
        Observable guardedItems = (Observable) ((Observable.Transformer) BlockingUtils.transformer(null)).call(roadbookItems);
        ((Observable) ((Observable.Transformer) presenter.fragment.bindToLifecycle()).call(guardedItems)).subscribe(new RoadbookListConsumer(presenter, portrait));

        // Without hideFab, the layout keeps its inflated padding and the button stays visible.
        if (hideFab) {
            presenter.fab.setVisibility(View.GONE);
            presenter.recyclerView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final void onDestroyView(final BaseFragment fragment) {
        // Must follow onViewCreated, since unbinder is null otherwise.
        unbinder.unbind();
    }
}
