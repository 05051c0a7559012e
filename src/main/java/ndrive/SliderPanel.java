/*
 * A slider shown with a title and its current value beside a seek bar. SliderAnimationListener
 * fades it in and out: it scales the seek bar thumb's drawable level and the two text views'
 * alpha with the animated fraction. In state 2 the thumb level stays 0.
 */
package ndrive;

import android.widget.SeekBar;
import android.widget.TextView;

public class SliderPanel {
    public SeekBar seekBar;
    public TextView titleView;
    public TextView valueView;
    public int state;
}
