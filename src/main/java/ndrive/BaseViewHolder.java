/*
 * Base of view holders: keeps the parent ViewGroup the holder's view belongs in.
 */
package ndrive;

import android.view.ViewGroup;

public abstract class BaseViewHolder {
    public final ViewGroup parent;

    public BaseViewHolder(ViewGroup parent) {
        this.parent = parent;
    }
}
