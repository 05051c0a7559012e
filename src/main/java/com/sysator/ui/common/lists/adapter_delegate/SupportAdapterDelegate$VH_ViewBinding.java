/*
 * Binds a SupportAdapterDelegate.VH's root, icon and title views from the source view, and nulls
 * them on a single unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class SupportAdapterDelegate$VH_ViewBinding implements Unbinder {
    public SupportAdapterDelegate.VH target;

    public SupportAdapterDelegate$VH_ViewBinding(SupportAdapterDelegate.VH target, View source) {
        this.target = target;
        // root stays an uncast View because the delegate only sets its alpha and click listener.
        // Only the icon id comes from com.batch.android.R; the rest come from the app's R.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.icon = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    }

    @Override
    public final void unbind() {
        SupportAdapterDelegate.VH target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.root = null;
        target.icon = null;
        target.title = null;
    }
}
