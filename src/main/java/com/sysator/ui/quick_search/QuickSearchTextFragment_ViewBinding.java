/*
 * Looks up the tab bar, result list and empty state view in the given root view and assigns them
 * to the text fragment's fields, casting each one to its field type. unbind clears those fields
 * once and throws if called again, because the first call drops the target.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

/**
 * Binding class which is generated via ButterKnife compiler. Purpose: Assigning views in the {@link QuickSearchTextFragment}
 */
public class QuickSearchTextFragment_ViewBinding implements Unbinder {
    // region Properties

    public QuickSearchTextFragment target;

    // endregion

    public QuickSearchTextFragment_ViewBinding(final QuickSearchTextFragment target, View source) {
        // The target is kept so unbind can clear the same fragment's fields.
        this.target = target;
        View view;

        view = Utils.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
        target.tabLayout = Utils.castView(view, R.id.tabs, "field 'tabLayout'", TabLayout.class);

        view = Utils.findRequiredView(source, R.id.quick_search_recycler_view, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.quick_search_recycler_view, "field 'recyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'");
        target.emptyStateView = Utils.castView(view, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
    }

    // region Implement Unbinder

    @Override
    public final void unbind() {
        final QuickSearchTextFragment target = this.target;
        // A second unbind call fails here because the first call already dropped the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so any later call is rejected by
        // the check above.
        this.target = null;

        target.tabLayout = null;
        target.recyclerView = null;
        target.emptyStateView = null;
    }

    // endregion
}
