/*
 * Shows recent routes delivered by RouteOptionsPresenter, with an empty state when there are none.
 * onAttach hands the fragment to Application.component.inject. onViewCreated reads a level from
 * the fragment tag to choose the toolbar icon and the edit button's visibility, then builds the
 * list. onRoutesReady fills the list afterwards. recentsAdapter is created only in onViewCreated,
 * so routes must not be delivered before the view exists.
 */
package com.sysator.automotive.ui.quick_search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import java.util.HashMap;
import java.util.List;

import ndrive.DividerDecoration;
import ndrive.IconResolver;
import ndrive.ItemAdapter;
import ndrive.PresenterFragment;
import ndrive.HistoryEntry;
import ndrive.RecentsEditClickListener;
import ndrive.RecentsMainMenuClickListener;
import ndrive.RequiresPresenter;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;

@RequiresPresenter(RouteOptionsPresenter.class)
public class AutomotiveQuickRecentsFragment
        extends PresenterFragment<RouteOptionsPresenter>
        implements RouteOptionsPresenter.RouteOptionsView {

    public static final int UNSET_ID = 0;

    public ItemAdapter<HistoryEntry> recentsAdapter;
    /**
     * True when the tag's level is 2 or lower. It gates the edit button in both onViewCreated and
     * onRoutesReady.
     */
    public boolean isRootLevel = true;

    @BindView(R.id.recycler_view)
    public AutomotiveRecyclerView recyclerView;
    @BindView(R.id.quick_recents_empty_view_container)
    public View quickRecentsEmptyViewContainer;
    @BindView(R.id.quick_recents_empty_view)
    public AutomotiveEmptyStateView quickRecentsEmptyView;
    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    @BindView(R.id.actionbar_edit)
    public View btnOpenEditMode;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_recents_fragment;
    }

    @Override
    public final void onRoutesReady(List<HistoryEntry> data, boolean updateEmptyState) {
        // When updateEmptyState is false, the empty view and edit button keep their last state and
        // only the list items are replaced. For example, an empty list with false leaves a visible
        // edit button visible.
        if (updateEmptyState) {
            if (data.isEmpty()) {
                // emptyStateIcons is never assigned in this class. It must be non-null before an
                // empty list arrives with updateEmptyState true.
                quickRecentsEmptyView.setImage(emptyStateIcons.getNoResultsIllustration());
                quickRecentsEmptyViewContainer.setVisibility(View.VISIBLE);
                btnOpenEditMode.setVisibility(View.INVISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the container takes no layout space beside the
                // list.
                quickRecentsEmptyViewContainer.setVisibility(View.GONE);
                btnOpenEditMode.setVisibility(isRootLevel ? View.VISIBLE : View.INVISIBLE);
            }
        }
        recentsAdapter.setItems(data);
    }

    public IconResolver emptyStateIcons;

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Called after the superclass attach, and before any view exists.
        Application.component.inject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String tag = getTag();
        int level = TagParser.parseInt(tag);
        // For example, a tag parsed to 2 keeps root mode with the menu icon; 3 switches to a back
        // arrow and hides editing.
        isRootLevel = level <= 2;

        int mainMenuIcon = isRootLevel ? R.drawable.ai_action_menu : R.drawable.ai_action_arrow_back;
        toolbar.setMainMenuIcon(mainMenuIcon);
        toolbar.setMainMenuClickListener(new RecentsMainMenuClickListener(this, 0));

        btnOpenEditMode.setVisibility(isRootLevel ? View.VISIBLE : View.INVISIBLE);
        btnOpenEditMode.setOnClickListener(new RecentsEditClickListener(this, 1));

        // Unlike the favourites list, this uses the plain delegate, so every row opens the default
        // way.
        recentsAdapter = new ItemAdapter<>(null, new AutomotiveResultAdapterDelegate<>(rootFragmentHolder, fragmentRouter, toastPresenter));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(recentsAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Same divider and sticky header setup as the favourites list: a line one dp thick in the
        // theme's divider colour, with an empty header map.
        recyclerView.addItemDecoration(
                new StickyHeaderDecoration<>(
                        recentsAdapter,
                        new DividerDecoration(
                                ViewUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color),
                                ViewUtils.dpToPxInt(1.0F, requireContext())
                        ), new HashMap<>(), true
                )
        );
    }
}
