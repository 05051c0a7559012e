/*
 * Binds SimpleVoiceAdapterDelegate.VH to its row: each of the three fields is found by id in the
 * source view and cast to TextView, ImageView or NSpinner, and unbind clears them.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class SimpleVoiceAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SimpleVoiceAdapterDelegate.VH target;

  public SimpleVoiceAdapterDelegate$VH_ViewBinding(SimpleVoiceAdapterDelegate.VH target,
      View source) {
    this.target = target;

    // These are the same ids named in VH's @BindView annotations, so the row layout must contain
    // each of them with a view of the matching type.
    target.voiceTitle = Utils.castView(Utils.findRequiredView(source, R.id.gallery_only_voice_title, "field 'voiceTitle'"), R.id.gallery_only_voice_title, "field 'voiceTitle'", TextView.class);
    target.voicePlayStatusIcon = Utils.castView(Utils.findRequiredView(source, R.id.gallery_only_voice_icon, "field 'voicePlayStatusIcon'"), R.id.gallery_only_voice_icon, "field 'voicePlayStatusIcon'", ImageView.class);
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.gallery_only_voice_loading_spinner, "field 'spinner'"), R.id.gallery_only_voice_loading_spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    SimpleVoiceAdapterDelegate.VH target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references, and bindViewHolder on it would throw a
    // NullPointerException at the first setText.
    target.voiceTitle = null;
    target.voicePlayStatusIcon = null;
    target.spinner = null;
  }
}
