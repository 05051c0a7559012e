/*
 * Abstract base for the quick edit screens: it fixes the layout, keeps the set of selected item
 * ids across recreation, and wires the toolbar's main menu once the views are bound. The bound
 * views and the list presenter are public, so subclasses and the generated binder reach them
 * directly.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.HashSet;

import ndrive.EditMainMenuClickListener;
import ndrive.ListPresenter;

public abstract class AutomotiveQuickEditFragment extends BaseFragment {

    public static final int UNSET_ID = 0;

    /**
     * Written and read by the generated state saver under the key selectedIds, so the selection
     * survives recreation. Because it is a set, selecting the same id twice keeps one entry.
     */
    @State
    public HashSet<String> selectedIds = new HashSet<>();

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;
    @BindView(R.id.actionbar_delete)
    public View actionbarDelete;

    @BindView(R.id.recycler_view)
    public AutomotiveRecyclerView recyclerView;

    public final ListPresenter listPresenter = new ListPresenter(this);

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_edit_fragment;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        toolbar.setMainMenuClickListener(new EditMainMenuClickListener(this, 3));
    }
}
