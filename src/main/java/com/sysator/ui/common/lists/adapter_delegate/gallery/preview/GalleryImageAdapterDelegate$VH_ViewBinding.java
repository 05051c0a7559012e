/*
 * Looks up the five cell views of GalleryImageAdapterDelegate.VH by id in the source view, casts
 * each to its field's type, and nulls them again on unbind. VH serves both row layouts of that
 * delegate, so each layout must supply all five ids for these lookups.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class GalleryImageAdapterDelegate$VH_ViewBinding implements Unbinder {
  public GalleryImageAdapterDelegate.VH target;

  public GalleryImageAdapterDelegate$VH_ViewBinding(GalleryImageAdapterDelegate.VH target,
      View source) {
    this.target = target;

    // thumbnailOverlay is declared as a plain View, so it is assigned without the cast step used
    // for the other four fields.
    target.thumbnailOverlay = Utils.findRequiredView(source, R.id.gallery_with_voice_thumbnail_overlay, "field 'thumbnailOverlay'");
    target.thumbnail = Utils.castView(Utils.findRequiredView(source, R.id.gallery_with_voice_thumbnail, "field 'thumbnail'"), R.id.gallery_with_voice_thumbnail, "field 'thumbnail'", ImageView.class);
    target.thumbnailSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.gallery_with_voice_subtitle, "field 'thumbnailSubtitle'"), R.id.gallery_with_voice_subtitle, "field 'thumbnailSubtitle'", TextView.class);
    target.thumbnailActionBtn = Utils.castView(Utils.findRequiredView(source, R.id.gallery_with_voice_action_btn, "field 'thumbnailActionBtn'"), R.id.gallery_with_voice_action_btn, "field 'thumbnailActionBtn'", ImageView.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.gallery_with_voice_playing_spinner, "field 'spinner'"), R.id.gallery_with_voice_playing_spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    GalleryImageAdapterDelegate.VH target = this.target;
    // This guards against a second unbind. target is cleared before the fields, so the binding no
    // longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every field is cleared, binding the holder again takes a new instance of this class,
    // because this one's target is now null.
    target.thumbnailOverlay = null;
    target.thumbnail = null;
    target.thumbnailSubtitle = null;
    target.thumbnailActionBtn = null;
    target.spinner = null;
  }
}
