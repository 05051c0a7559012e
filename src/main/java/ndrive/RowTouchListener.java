/*
 * Touch listener for a settings row that takes its taps through touches rather than clicks (the
 * row is left non-clickable): it keeps the whole gesture and runs the row's click action once the
 * finger is lifted.
 */
package ndrive;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.sysator.ui.settings.SettingsAdapterDelegate;

public final class RowTouchListener implements View.OnTouchListener {
    public final SettingsAdapterDelegate.Row row;

    public RowTouchListener(SettingsAdapterDelegate.Row row) {
        this.row = row;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && row.clickListener != null) {
            row.clickListener.onClick(v);
        }
        return true;
    }
}
