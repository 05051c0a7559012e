/*
 * Assigns OnboardSlide2's warningIcon and text fields from source, and clears them in unbind. A
 * second unbind throws IllegalStateException because target is nulled first.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class OnboardSlide2_ViewBinding implements Unbinder 
 {
  public OnboardSlide2 target;

  public OnboardSlide2_ViewBinding(OnboardSlide2 target, View source) 
   {
    this.target = target;

    target.warningIcon = Utils.findRequiredView(source, R.id.warning_icon, "field 'warningIcon'");
    // The text id comes from the com.batch.android R class, not from the app's own.
    target.text = Utils.findRequiredView(source, com.batch.android.R.id.text, "field 'text'");
   }

  @Override
  public final void unbind() 
   {
    OnboardSlide2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningIcon = null;
    target.text = null;
   }
 }
