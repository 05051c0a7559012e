/*
 * Interpolates through evenly spaced sample values, clamping inputs outside 0 to 1.
 */
package ndrive;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator
implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // With n values there are n-1 equal segments, so step is the input width of one segment.
        this.step = 1.0f / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // The min keeps index+1 inside the array. For example, with 5 values step is 0.25; input
        // 0.6 gives index min(2, 3) = 2 and a fraction of (0.6 - 0.5) / 0.25 = 0.4 between
        // values[2] and values[3].
        int index = Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2);
        float step = this.step;
        float[] values = this.values;
        return (values[index + 1] - values[index]) * ((input - step * (float)index) / step) + values[index];
    }
}
