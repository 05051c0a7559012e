/*
 * Assigns OnboardSlide4's text field from source and clears it in unbind, which throws if called
 * again. The R imported here is com.batch.android's, so R.id.text is that class's id.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class OnboardSlide4_ViewBinding implements Unbinder 
 {
  public OnboardSlide4 target;

  public OnboardSlide4_ViewBinding(OnboardSlide4 target, View source) 
   {
    this.target = target;

    target.text = Utils.findRequiredView(source, R.id.text, "field 'text'");
   }

  @Override
  public final void unbind() 
   {
    OnboardSlide4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
   }
 }
