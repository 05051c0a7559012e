/*
 * Accepts touch events, can reset, and reports its state as JSON.
 */
package ndrive;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchJsonSource {
    JSONObject toJson();
    void onTouch(MotionEvent event);
    void reset();
}
