/*
 * One motion sample: three axis values, stamped on the elapsed-realtime clock when it is made.
 * LocationEventQueue keeps samples until a location fix arrives; the samples stamped before the
 * fix are released with offsetMillis set to their (negative) distance from the fix.
 */
package ndrive;

import android.os.SystemClock;

public class TimedLocationEvent {
    public final float x;
    public final float y;
    public final float z;
    // Same clock as Location.getElapsedRealtimeNanos, which LocationEventQueue compares it with.
    public final long elapsedRealtimeNanos;
    public long offsetMillis;

    public TimedLocationEvent(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    }
}
