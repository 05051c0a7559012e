/*
 * Binds the six RadarsFragment views through findRequiredView and clears them on unbind. The
 * container and the zone images are kept as plain View, while the text and image views go through
 * castView with their declared types. unbind may run only once per binding; a second call throws
 * IllegalStateException because target is already null.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class RadarsFragment_ViewBinding implements Unbinder {
  public RadarsFragment target;

  public RadarsFragment_ViewBinding(RadarsFragment target, View source) {
    this.target = target;

    target.radarsContainer = Utils.findRequiredView(source, R.id.radars_container, "field 'radarsContainer'");
    target.radarsDistanceText = Utils.castView(Utils.findRequiredView(source, R.id.radars_distance, "field 'radarsDistanceText'"), R.id.radars_distance, "field 'radarsDistanceText'", TextView.class);
    target.radarsVelocityText = Utils.castView(Utils.findRequiredView(source, R.id.radars_velocity, "field 'radarsVelocityText'"), R.id.radars_velocity, "field 'radarsVelocityText'", TextView.class);
    target.radarsImage = Utils.castView(Utils.findRequiredView(source, R.id.radars_image, "field 'radarsImage'"), R.id.radars_image, "field 'radarsImage'", ImageView.class);
    target.zoneRadarsImageStart = Utils.findRequiredView(source, R.id.zone_radars_image_start, "field 'zoneRadarsImageStart'");
    target.zoneRadarsImageEnd = Utils.findRequiredView(source, R.id.zone_radars_image_end, "field 'zoneRadarsImageEnd'");
  }

  @Override
  public final void unbind() {
    RadarsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Of the RadarsFragment methods, only setContainerVisible checks for a null container; the
    // others expect these views to be bound.
    target.radarsContainer = null;
    target.radarsDistanceText = null;
    target.radarsVelocityText = null;
    target.radarsImage = null;
    target.zoneRadarsImageStart = null;
    target.zoneRadarsImageEnd = null;
  }
}
