/*
 * Fills ActionButtonAdapterDelegate.VH's icon, title and right icon from the
 * automotive_details_single_row item view, as a ButterKnife Unbinder, and drops them in unbind.
 */
package ndrive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

/**
 * Binds the icon, title and right icon of an ActionButtonAdapterDelegate.VH from its row view and
 * releases them in unbind; the holder keeps those views until unbind, which may run only once.
 */
public class ActionButtonAdapterDelegate$VH_ViewBinding implements Unbinder {
  public ActionButtonAdapterDelegate.VH target;

  public ActionButtonAdapterDelegate$VH_ViewBinding(ActionButtonAdapterDelegate.VH target, View source) {
    this.target = target;
    // Each lookup fails at construction, naming the field, if the id is missing from source or its
    // view is not the expected class.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.rightIcon = Utils.castView(Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ActionButtonAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws above instead of nulling the views
    // twice.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.rightIcon = null;
  }
}
