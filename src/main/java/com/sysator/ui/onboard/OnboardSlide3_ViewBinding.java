/*
 * Assigns OnboardSlide3's radarLine and text fields from source. unbind nulls them and throws
 * IllegalStateException if run twice.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class OnboardSlide3_ViewBinding implements Unbinder 
 {
  public OnboardSlide3 target;

  public OnboardSlide3_ViewBinding(OnboardSlide3 target, View source) 
   {
    this.target = target;

    target.radarLine = Utils.findRequiredView(source, R.id.radar_line, "field 'radarLine'");
    // text uses the com.batch.android R id, matching the slide's own BindView.
    target.text = Utils.findRequiredView(source, com.batch.android.R.id.text, "field 'text'");
   }

  @Override
  public final void unbind() 
   {
    OnboardSlide3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarLine = null;
    target.text = null;
   }
 }
