/*
 * The holder that a ViewHolderFactory2 makes for its rows: it keeps no fields of its own, and the
 * binding code looks the row's views up by id.
 */
package ndrive;

import android.view.View;

public class ItemViewHolder extends AdapterDelegate.DelegateViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
