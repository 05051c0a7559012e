/*
 * A single touch listener class with two roles chosen by kind. Kind 0 passes every event to a
 * GestureDetector and returns whether the detector consumed it. Any other kind treats target as a
 * BaseFragment and hides its keyboard at the start of each gesture.
 */
package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.Objects;

public final class TouchListener implements View.OnTouchListener{
    public final int kind;
    public final Object target;
    
    /**
     * target must match kind: a GestureDetector for 0 and a BaseFragment otherwise, or onTouch
     * throws ClassCastException.
     */
    public TouchListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }
    
    public final boolean onTouch(View view, MotionEvent event){
        switch(this.kind){
            case 0:
                GestureDetector gestureDetector = (GestureDetector)this.target;
                int defaultIndex = AutomotiveDetailsFragment.DEFAULT_INDEX;
                return gestureDetector.onTouchEvent(event);
            default:
                BaseFragment fragment = (BaseFragment)this.target;
                int defaultFlags = BaseFragment.DEFAULT_FLAGS;
                Objects.requireNonNull(fragment);
                // Action 0 is MotionEvent.ACTION_DOWN, so the keyboard is hidden once when each
                // gesture begins.
                if(event.getAction() == 0){
                    fragment.hideKeyboard();
                }
                // Returning false leaves the event unconsumed, so the touched view still handles
                // it.
                return false;
        }
    }
}
