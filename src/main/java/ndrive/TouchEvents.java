/*
 * Keeps a down and an up MotionEvent at coordinate zero with zero times, built once in the
 * constructor for reuse.
 */
package ndrive;

import android.view.MotionEvent;

public final class TouchEvents {
    public MotionEvent downEvent;
    public MotionEvent upEvent;

    public TouchEvents(){
        this.downEvent = MotionEvent.obtain(0,0, MotionEvent.ACTION_DOWN,0.0f,0.0f,0);
        this.upEvent =  MotionEvent.obtain(0,0, MotionEvent.ACTION_UP,0.0f,0.0f,0);
    }
}
