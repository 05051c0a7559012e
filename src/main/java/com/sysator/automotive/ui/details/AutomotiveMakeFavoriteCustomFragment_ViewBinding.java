/*
 * Wires a custom-favorite screen's views to its fragment. The constructor looks up the toolbar and
 * text box by id, casts them and stores them on the target, then attaches click listeners to the
 * clear and save buttons that forward to the fragment's onClearClicked and onSave. The binding
 * keeps its own references to those two buttons so unbind can detach them later. unbind nulls the
 * target's fields and the listeners, and a second call throws.
 */
package com.sysator.automotive.ui.details;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NEditText;

import ndrive.ClickAction;
import butterknife.internal.Utils;

public class AutomotiveMakeFavoriteCustomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public AutomotiveMakeFavoriteCustomFragment target;

  public View clearTextBtn;
  public View saveBtn;

  public AutomotiveMakeFavoriteCustomFragment_ViewBinding(
    final AutomotiveMakeFavoriteCustomFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.textBox = Utils.castView(Utils.findRequiredView(source, R.id.text_box, "field 'textBox'"), R.id.text_box, "field 'textBox'", NEditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearClicked'");
    clearTextBtn = view;
    view.setOnClickListener(new OnClearClickListener(target));
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSave'");
    saveBtn = view;
    view.setOnClickListener(new OnSaveClickListener(target));
  }

  @Override
  public final void unbind() {
    AutomotiveMakeFavoriteCustomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textBox = null;

    // Detaching the listeners drops their references to the fragment, so the buttons no longer
    // keep it reachable.
    clearTextBtn.setOnClickListener(null);
    clearTextBtn = null;
    saveBtn.setOnClickListener(null);
    saveBtn = null;
  }

  /**
   * Keeps the fragment it was built with and calls its onClearClicked from doClick; the save
   * listener below does the same with onSave.
   */
  public static final class OnClearClickListener extends ClickAction {
    public final AutomotiveMakeFavoriteCustomFragment fragment;

    public OnClearClickListener(AutomotiveMakeFavoriteCustomFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick() {
      fragment.onClearClicked();
    }
  }

  public static final class OnSaveClickListener extends ClickAction {
    public final AutomotiveMakeFavoriteCustomFragment fragment;

    public OnSaveClickListener(AutomotiveMakeFavoriteCustomFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick() {
      fragment.onSave();
    }
  }
}
