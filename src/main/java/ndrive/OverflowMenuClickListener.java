/*
 * Click listener that sends a single SimpleMenuItem, built from the toolbar's context, to the
 * toolbar's window callback as a menu selection.
 */
package ndrive;

import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final SimpleMenuItem overflowItem;
    public final androidx.appcompat.widget.e toolbar;

    public OverflowMenuClickListener(androidx.appcompat.widget.e toolbar) {
        this.toolbar = toolbar;
        this.overflowItem = new SimpleMenuItem(this.toolbar.a.getContext(),
                this.toolbar.i);
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.e info = this.toolbar;
        Window.Callback captor = info.l;
        // The selection is sent only when callback l exists and flag m is set; otherwise the click
        // is ignored.
        if (captor != null && this.toolbar.m) {
            captor.onMenuItemSelected(0, overflowItem);
        }

    }
}
