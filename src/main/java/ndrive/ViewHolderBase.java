/*
 * Holds a given View next to the parent ViewGroup passed to its base class.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolderBase extends BaseViewHolder {
    public final View itemView;

    public ViewHolderBase(ViewGroup viewGroup, View view) {
        super(viewGroup);
        this.itemView = view;
    }
}
