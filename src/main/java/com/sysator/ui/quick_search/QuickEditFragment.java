/*
 * Base screen for editing a quick search list, with selectable rows, delete and delete-all toolbar
 * actions, and an undo snackbar. The presenter delivers UiState updates to onResultsLoaded, which
 * shows the empty state, fills the adapter and refreshes the menu. Selected ids are kept in
 * selectedIds, which is saved across recreation. Subclasses supply refreshMenu, deleteSelected,
 * onSelectionChanged and onDeletionCommitted. showDeleteSnackbar calls onDeletionCommitted only
 * when the snackbar closes by timeout or by manual dismissal.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.EmptyStateView;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ndrive.AppLog;
import ndrive.ClickActionListener;
import ndrive.EditableItem;
import ndrive.FragmentCallbacksAdapter;
import ndrive.ItemAdapter;
import ndrive.Logger2;
import ndrive.PresenterFragment;
import ndrive.SelectableEntry;
import ndrive.UiState;
import ndrive.ViewUtils;

public abstract class QuickEditFragment<T extends EditableItem, P extends QuickSearchBasePresenter> extends PresenterFragment<P> implements QuickSearchBasePresenter.ResultListener<T> {
    public static final Logger2 LOG = AppLog.tagFor(QuickEditFragment.class).build();

    /**
     * Each row wraps an item with selection state and a locked flag; locked rows are skipped by
     * delete-all.
     */
    public ItemAdapter<SelectableEntry<T>> adapter;

    /**
     * Kept so onDestroy can dismiss an open snackbar; the dismiss callback resets it to null.
     */
    public Snackbar snackbar;
    public View rootView;
    /**
     * Null until onCreateOptionsMenu runs, so onResultsLoaded checks it before refreshing the
     * menu.
     */
    public Menu menu;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_state_view)
    public EmptyStateView emptyStateView;

    @BindView(R.id.textview_selected_items_counter)
    public TextView textViewSelectedItemsCounter;

    /**
     * Ids of the selected items, saved and restored by the generated state saver.
     */
    @State
    public HashSet<String> selectedIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Seeded only when no set exists yet. A non-empty SELECTED_ITEM_ID argument starts
        // selected; for example, opening from a row preselects that row.
        if (selectedIds == null) {
            selectedIds = new HashSet<>();
            if (!TextUtils.isEmpty(getArguments().getString("SELECTED_ITEM_ID"))) {
                selectedIds.add(getArguments().getString("SELECTED_ITEM_ID"));
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.quick_edit_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The callback removes itself in onReady, so it runs only once.
        addLifecycleCallback(new FragmentCallbacksAdapter() {

            @Override
            public final void onReady(BaseFragment fragment) {
                QuickEditFragment.this.adapter = null;
                QuickEditFragment.this.removeLifecycleCallback(this);
            }
        });
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;

        inflater.inflate(R.menu.menu_edit_fragment, menu);
        ViewUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);

        // The menu exists only from this point, so the first refresh happens here; later refreshes
        // come from onResultsLoaded.
        refreshMenu();
    }

    public abstract void refreshMenu();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The options menu, and with it both delete actions, is enabled only when the activity
            // provides a support action bar.
            setHasOptionsMenu(true);
        }

        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);
        return rootView;
    }

    @Override
    public final void onResultsLoaded(UiState<List<SelectableEntry<T>>> state) {
        Objects.requireNonNull(state);
        // Loading hides the empty view and keeps the current rows. Content shows the empty view
        // only for an empty list. Any other state logs an error, shows the empty view and clears
        // the rows.
        if (state instanceof UiState.Loading) {
            emptyStateView.setVisibility(View.GONE);
        } else if (state instanceof UiState.Content) {
            emptyStateView.setVisibility(state.getContent().isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setItems(state.getContent());
        } else {
            LOG.error("Loading items failed!");
            emptyStateView.setVisibility(View.VISIBLE);
            adapter.clearItems();
        }

        if (menu != null) {
            refreshMenu();
        }
    }

    @Override
    public final void onDestroy() {
        // dismiss() reports a manual dismissal, which the snackbar callback treats as committing
        // the pending deletion.
        BaseTransientBottomBar s = snackbar;
        if (s != null) {
            s.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete_all:
                // Selects every unselected row that is not locked and has a non-empty id, in the
                // adapter and in selectedIds, and then deletes. For example, with rows A (locked),
                // B and C, only B and C are selected.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (!adapter.getItem(i).locked && !TextUtils.isEmpty(adapter.getItem(i).item.id)
                            && !selectedIds.contains(adapter.getItem(i).item.id)) {
                        // The entry is read again after updateItem, so toggleSelection gets the id
                        // of the updated entry at the same index.
                        adapter.updateItem(adapter.getItem(i).toggled(), i);
                        toggleSelection(adapter.getItem(i).item.id);
                    }
                }
                deleteSelected();
                // Returns false for every item, including those it handled.
                return false;

            case R.id.action_delete:
                deleteSelected();
                return false;

            default:
                return false;
        }
    }

    public abstract void deleteSelected();

    /**
     * Adds an absent id and removes a present one, so toggling the same id twice restores the set.
     */
    public final void toggleSelection(final String id) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
    }

    public abstract void onSelectionChanged();

    public abstract void onDeletionCommitted();

    public final void showDeleteSnackbar() {
        final AtomicBoolean undone = new AtomicBoolean(false);
        String snackbarMessage = "";
        // With no selection the single-item text is used. A selection as large as the list gives
        // the all-deleted text. Otherwise the count is formatted in; for example, 3 of 10 selected
        // gives the plural text with 3.
        if (!selectedIds.isEmpty()) {
            if (selectedIds.size() == adapter.getItemCount()) {
                snackbarMessage = getResources().getString(R.string.snackbar_all_items_deleted);
            } else {
                snackbarMessage = getResources().getString(R.string.snackbar_items_deleted, selectedIds.size());
            }
        } else {
            snackbarMessage = getResources().getString(R.string.snackbar_item_deleted);
        }
        Snackbar snackbar = Snackbar.make(rootView, snackbarMessage, Snackbar.LENGTH_LONG);
        String actionText = getResources().getString(R.string.snackbar_undo_btn);
        // The undone flag is shared only with the undo action listener.
        ClickActionListener undoAction = new ClickActionListener(this, undone, 3);

        snackbar.setAction(actionText, undoAction);
        int backgroundColor = ViewUtils.resolveColor(getContext(), R.attr.android_snackbar_text_button_color);
        snackbar.setActionTextColor(backgroundColor);

        Snackbar.Callback callback = new Snackbar.Callback() {
            @Override
            public final void onDismissed(Snackbar transientBottomBar, int event) {
                // timed out or dismissed manually: the deletion stands
                if (event == 2 || event == 3) {
                    QuickEditFragment.this.onDeletionCommitted();
                }
                // Reset on every dismissal. An undo click closes the snackbar with the action
                // event, which is neither 2 nor 3, so nothing is committed.
                QuickEditFragment.this.snackbar = null;
            }
        };

        snackbar.setCallback(callback);

        // Stored before show, so onDestroy can dismiss it at any time.
        this.snackbar = snackbar;
        snackbar.show();
    }

}
