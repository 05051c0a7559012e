/*
 * Binds the make-favorite dialog's options container and its home, work and custom buttons to the
 * fragment, on top of what the parent dialog binding sets up. The superclass constructor runs
 * first. This binding then looks up the container by dialog_container_for_buttons and attaches
 * listeners that forward to onHomeClicked, onWorkClicked and onCustomClicked. unbind reverses
 * this: it clears the target's field, detaches and forgets the three button listeners, and only
 * then calls the parent unbind.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.LinearLayout;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import ndrive.ClickAction;
import butterknife.internal.Utils;

public class AutomotiveMakeFavoriteFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public AutomotiveMakeFavoriteFragment target;

  public View homeBtn;
  public View workBtn;
  public View customBtn;

  public AutomotiveMakeFavoriteFragment_ViewBinding(
    final AutomotiveMakeFavoriteFragment target,
    View source
  ) {
    super(target, source);
    this.target = target;

    target.containerForOptions = Utils.castView(Utils.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'"), R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.home_btn, "method 'onHomeClicked'");
    homeBtn = view;
    view.setOnClickListener(new OnHomeClickListener(target));
    view = Utils.findRequiredView(source, R.id.work_btn, "method 'onWorkClicked'");
    workBtn = view;
    view.setOnClickListener(new OnWorkClickListener(target));
    view = Utils.findRequiredView(source, R.id.custom_btn, "method 'onCustomClicked'");
    customBtn = view;
    view.setOnClickListener(new OnCustomClickListener(target));
  }

  @Override
  public final void unbind() {
    AutomotiveMakeFavoriteFragment target = this.target;
    // A second unbind throws here, before super.unbind is reached, so the parent's bindings are
    // not released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerForOptions = null;

    homeBtn.setOnClickListener(null);
    homeBtn = null;
    workBtn.setOnClickListener(null);
    workBtn = null;
    customBtn.setOnClickListener(null);
    customBtn = null;

    // Runs last, so this class's own fields and listeners are released before the base dialog's
    // bindings.
    super.unbind();
  }

  /**
   * Each of the three listeners holds a strong reference to the fragment until unbind sets its
   * button's listener to null.
   */
  public static final class OnHomeClickListener extends ClickAction {
    public final AutomotiveMakeFavoriteFragment fragment;

    public OnHomeClickListener(AutomotiveMakeFavoriteFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick() {
      fragment.onHomeClicked();
    }
  }

  public static final class OnWorkClickListener extends ClickAction {
    public final AutomotiveMakeFavoriteFragment fragment;

    public OnWorkClickListener(AutomotiveMakeFavoriteFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick() {
      fragment.onWorkClicked();
    }
  }

  public static final class OnCustomClickListener extends ClickAction {
    public final AutomotiveMakeFavoriteFragment fragment;

    public OnCustomClickListener(AutomotiveMakeFavoriteFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick() {
      fragment.onCustomClicked();
    }
  }
}
