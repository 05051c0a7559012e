/*
 * Turns accelerometer and magnetometer readings into a compass bearing in whole degrees and pushes
 * each new value to the callback. It expects events from both sensors. Every event updates the
 * matching cached reading, and then the rotation matrix and orientation are recomputed from the
 * latest pair. All float arrays are allocated once in the constructor and reused for every event.
 */
package landeto.cits.sdk.core.manager;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Class used as listener for rotation changes in the device, reporting the bearing to a callback.
 */
public final class CITSSensorBearingEventListener implements SensorEventListener {
    private final Function1<Integer, Unit> callback;
    private float[] accelerometerData;
    private float[] magnetometerData;
    private float[] rMatrix;
    private float[] iMatrix;
    private float[] orientationValues;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null) {
            // Handle changes in relevant sensors.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // The values are cloned because the framework may reuse the event's array
                    // between events. Events from any other sensor type match neither case but
                    // still trigger a recompute from the cached readings.
                    accelerometerData = event.values.clone();
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magnetometerData = event.values.clone();
                    break;
            }
            // Build accelerometer/magnetometer matrix for bearing calculation.
            final boolean rotationOK = SensorManager.getRotationMatrix(
                    rMatrix, iMatrix, accelerometerData, magnetometerData);
            // getRotationMatrix returns false when the readings cannot give a valid matrix, for
            // example in free fall or while one reading is still all zeros; no bearing is reported
            // then.
            if (rotationOK) {
                // Calculate bearing easy to understand value in 0 - 359 range.
                final float[] degrees = SensorManager.getOrientation(rMatrix, orientationValues);
                // getOrientation gives the azimuth in radians from -π to π. Adding 360 before the
                // modulo maps it into 0..359. For example, -90.4° becomes (int)269.6 = 269, and
                // 269 % 360 = 269. Likewise, 45° becomes 405 % 360 = 45.
                final int bearing = ((int) (Math.toDegrees(degrees[0]) + 360) % 360);
                // Pass the bearing to the callback.
                CITSSensorBearingEventListener.this.getCallback().invoke(bearing);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public CITSSensorBearingEventListener(Function1<? super Integer, Unit> callback) {
        // This unchecked cast fixes the parameter type to Integer. Invoking the callback with an
        // Integer is valid for any ? super Integer function.
        this.callback = (Function1<Integer, Unit>) callback;
        this.accelerometerData = new float[3];
        this.magnetometerData = new float[3];
        this.rMatrix = new float[9];
        this.iMatrix = new float[9];
        this.orientationValues = new float[3];
    }

    public final Function1<Integer, Unit> getCallback() {
        return this.callback;
    }
}
