/*
 * Returns true for every touch, marking each event consumed so the view's own touch handling never
 * runs.
 */
package ndrive;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        return true;
    }
}
