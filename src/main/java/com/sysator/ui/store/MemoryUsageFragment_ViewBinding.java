/*
 * Connects MemoryUsageFragment's availableMemoryView to the layout view with id
 * available_memory_view when constructed, and a() releases that link.
 */
package com.sysator.ui.store;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.LabelProgressView;

import butterknife.internal.Utils;

public class MemoryUsageFragment_ViewBinding implements Unbinder {
    public MemoryUsageFragment target;

    public MemoryUsageFragment_ViewBinding(MemoryUsageFragment target, View source) {
        this.target = target;

        // The view is looked up by id and then cast to LabelProgressView through oy4, with the
        // same field label passed to both calls.
        target.availableMemoryView = Utils.castView(Utils.findRequiredView(source, R.id.available_memory_view, "field 'availableMemoryView'"), R.id.available_memory_view, "field 'availableMemoryView'", LabelProgressView.class);
    }

    @Override
    public final void unbind() {
        MemoryUsageFragment target = this.target;
        // a() can run only once: it clears target first, so a second call finds null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.availableMemoryView = null;
    }
}
