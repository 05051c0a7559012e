/*
 * Pairs a Context with a list of ContextItem; the raw list passed to the constructor is stored
 * unchecked.
 */
package ndrive;

import android.content.Context;

import java.util.List;

public final class ContextListHolder {
    public final Context context;
    public final List<ContextItem> items;

    public ContextListHolder(Context context, List items) {
        this.context = context;
        this.items = items;
    }
}
