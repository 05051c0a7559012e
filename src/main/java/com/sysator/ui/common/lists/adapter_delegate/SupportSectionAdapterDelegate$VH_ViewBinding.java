/*
 * Binds a SupportSectionAdapterDelegate.VH's root view, uncast, and its title, as a TextView, from
 * the source view, using ids from the app's R class.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class SupportSectionAdapterDelegate$VH_ViewBinding implements Unbinder {
    public SupportSectionAdapterDelegate.VH target;

    public SupportSectionAdapterDelegate$VH_ViewBinding(SupportSectionAdapterDelegate.VH target, View source) {
        this.target = target;
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    }

    @Override
    public final void unbind() {
        SupportSectionAdapterDelegate.VH target = this.target;
        // unbind runs once: it clears target first, so a second call finds null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.root = null;
        target.title = null;
    }
}
