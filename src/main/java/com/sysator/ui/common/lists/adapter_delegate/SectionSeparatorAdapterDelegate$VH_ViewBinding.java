/*
 * Binds a SectionSeparatorAdapterDelegate.VH's text, extra padding and icon views from the source
 * view, and nulls them on a single unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class SectionSeparatorAdapterDelegate$VH_ViewBinding implements Unbinder {
    public SectionSeparatorAdapterDelegate.VH target;

    public SectionSeparatorAdapterDelegate$VH_ViewBinding(SectionSeparatorAdapterDelegate.VH target, View source) {
        this.target = target;
        target.text = Utils.castView(Utils.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'", TextView.class);
        // Needs no cast, because the field is typed View and the delegate only changes its
        // visibility. The text and icon ids come from the imported com.batch.android.R; this one
        // comes from com.sysator.oimapas.R.
        target.extraPadding = Utils.findRequiredView(source, com.sysator.oimapas.R.id.extra_padding, "field 'extraPadding'");
        target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        SectionSeparatorAdapterDelegate.VH target = this.target;
        // Throws on a second call because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.text = null;
        target.extraPadding = null;
        target.icon = null;
    }
}
