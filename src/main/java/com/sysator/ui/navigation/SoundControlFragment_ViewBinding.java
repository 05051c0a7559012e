/*
 * Binds a SoundControlFragment's sound button and state text to their views and routes button
 * clicks to the fragment. unbind clears both fields and the listener, and throws if it is called
 * twice.
 */
package com.sysator.ui.navigation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.FloatingSquaredButton;

import butterknife.internal.Utils;

public final class SoundControlFragment_ViewBinding implements Unbinder {
  public SoundControlFragment target;

  public View soundControlBtn;

  public SoundControlFragment_ViewBinding(final SoundControlFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the fragment field and the click handler. castView checks the view
    // against FloatingSquaredButton for the fragment, while this class keeps it as a plain View so
    // it can detach the listener later.
    view = Utils.findRequiredView(source, R.id.sound_control_btn, "field 'soundControlBtn' and method 'onSoundButtonClicked$nlife_baseRelease'");
    target.soundControlBtn = Utils.castView(view, R.id.sound_control_btn, "field 'soundControlBtn'", FloatingSquaredButton.class);
    soundControlBtn = view;
    view.setOnClickListener(new SoundButtonClickListener(target));
    target.soundStateTxt = Utils.castView(Utils.findRequiredView(source, R.id.sound_state_text, "field 'soundStateTxt'"), R.id.sound_state_text, "field 'soundStateTxt'", TextView.class);
  }

  @Override
  public final void unbind() {
    SoundControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundControlBtn = null;
    target.soundStateTxt = null;

    soundControlBtn.setOnClickListener(null);
    soundControlBtn = null;
  }
}
