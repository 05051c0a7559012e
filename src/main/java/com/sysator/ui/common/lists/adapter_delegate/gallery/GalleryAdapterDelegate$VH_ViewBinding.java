/*
 * Finds gallery_thumbnails_recycler_view in the source view, casts it to RecyclerView and stores
 * it in GalleryAdapterDelegate.VH.recyclerView; unbind releases it again.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class GalleryAdapterDelegate$VH_ViewBinding implements Unbinder {
  public GalleryAdapterDelegate.VH target;

  public GalleryAdapterDelegate$VH_ViewBinding(GalleryAdapterDelegate.VH target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.gallery_thumbnails_recycler_view, "field 'recyclerView'"), R.id.gallery_thumbnails_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    GalleryAdapterDelegate.VH target = this.target;
    // unbind works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
