/*
 * Binds a SupportArticleAdapterDelegate.VH's root, title and subtitle views from the source view,
 * with all ids from the app's R class, and nulls them on a single unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class SupportArticleAdapterDelegate$VH_ViewBinding implements Unbinder {
    public SupportArticleAdapterDelegate.VH target;

    public SupportArticleAdapterDelegate$VH_ViewBinding(SupportArticleAdapterDelegate.VH target, View source) {
        this.target = target;
        // root is kept as a plain View with no cast; the two text views are cast to TextView.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
        target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        SupportArticleAdapterDelegate.VH target = this.target;
        // Throws on a second call, because the first call nulled target before clearing the views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.root = null;
        target.title = null;
        target.subtitle = null;
    }
}
