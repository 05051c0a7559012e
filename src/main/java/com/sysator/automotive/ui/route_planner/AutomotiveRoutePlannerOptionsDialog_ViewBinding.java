/*
 * Binds an AutomotiveRoutePlannerOptionsDialog to its layout on top of the base dialog binding.
 * The super constructor binds the base views first; then this class stores debugOptions on the
 * dialog and attaches listeners to the three action buttons. unbind clears its own bindings and
 * listeners, then calls super.unbind last.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveRoutePlannerOptionsDialog_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  /**
   * Dialog being bound; it is null after unbind, so a repeated call throws.
   */
  public AutomotiveRoutePlannerOptionsDialog target;

  /**
   * The button views are kept only here, because the dialog has no fields for them and unbind
   * needs them to detach the listeners.
   */
  public View editStartPointView;

  public View reverseDirectionView;

  public View startDemoView;

  public AutomotiveRoutePlannerOptionsDialog_ViewBinding(final AutomotiveRoutePlannerOptionsDialog target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.debug_options, "field 'debugOptions'");
    target.debugOptions = view;
    view = Utils.findRequiredView(source, R.id.edit_start_point, "method 'editStartPointClick'");
    editStartPointView = view;
    view.setOnClickListener(new EditStartPointClickListener(target));
    view = Utils.findRequiredView(source, R.id.reverse_direction, "method 'reverseDirectionClick'");
    reverseDirectionView = view;
    view.setOnClickListener(new ReverseDirectionClickListener(target));
    view = Utils.findRequiredView(source, R.id.start_demo, "method 'startDemoClick'");
    startDemoView = view;
    view.setOnClickListener(new StartDemoClickListener(target));
  }

  @Override
  public final void unbind() {
    AutomotiveRoutePlannerOptionsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debugOptions = null;

    editStartPointView.setOnClickListener(null);
    editStartPointView = null;
    reverseDirectionView.setOnClickListener(null);
    reverseDirectionView = null;
    startDemoView.setOnClickListener(null);
    startDemoView = null;

    super.unbind();
  }
}
