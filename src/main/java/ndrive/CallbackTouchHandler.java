/*
 * A TouchHandler that only wants to know that the screen was touched: onCallback runs each time a
 * first finger touches down. BaseFragment.createCallbackListener builds one around an action.
 */
package ndrive;

import android.view.MotionEvent;

public abstract class CallbackTouchHandler implements TouchHandler {

    public abstract void onCallback();

    @Override
    public void onTouchDown(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onCallback();
        }
    }
}
