/*
 * Looks up the required icon view in the source view, using an id from com.batch.android.R, and
 * casts it to ImageView. unbind holds no target, so it always reports the bindings as already
 * cleared.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class ThumbnailsAdapterDelegate$VH_ViewBinding implements Unbinder {
    public ThumbnailsAdapterDelegate$VH_ViewBinding(ThumbnailsAdapterDelegate$VH target, View source) {
        ImageView icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
