/*
 * Connects an OldEmptyStateView's three view fields to the children with matching ids in the given
 * root, and clears them on unbind. Each id must be present and of the expected view type. unbind
 * may run only once, because it empties target and a second call throws IllegalStateException.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public class OldEmptyStateView_ViewBinding
  implements Unbinder
{
  public OldEmptyStateView target;

  public OldEmptyStateView_ViewBinding(OldEmptyStateView oldemptystateview, View view)
  {
    target = oldemptystateview;
    oldemptystateview.emptyStateImage = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_image, "field 'emptyStateImage'"), R.id.empty_state_image, "field 'emptyStateImage'", ImageView.class);
    oldemptystateview.emptyStatePrimaryTextView = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
    oldemptystateview.emptyStateSecondaryTextView = Utils.castView(Utils.findRequiredView(view, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
  }

  @Override
  public final void unbind()
  {
    OldEmptyStateView oldemptystateview = target;
    if (oldemptystateview == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at once instead of touching the view
    // again.
    target = null;
    oldemptystateview.emptyStateImage = null;
    oldemptystateview.emptyStatePrimaryTextView = null;
    oldemptystateview.emptyStateSecondaryTextView = null;
  }
}
