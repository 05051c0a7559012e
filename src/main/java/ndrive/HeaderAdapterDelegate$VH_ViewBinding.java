/*
 * Fills HeaderAdapterDelegate.VH's title from the settings_header item view, as a ButterKnife
 * Unbinder, and drops it in unbind.
 */
package ndrive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public class HeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public HeaderAdapterDelegate.VH target;

  public HeaderAdapterDelegate$VH_ViewBinding(HeaderAdapterDelegate.VH target, View source) {
    this.target = target;
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    HeaderAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
