/*
 * Samples device motion: sensor callbacks store the latest gyroscope reading, converted to
 * degrees, in rotation and the latest accelerometer values in acceleration. A fixed-rate task on a
 * shared scheduler reads both fields every 250 ms and passes them as TimedLocationEvents to
 * LocationEventQueue.enqueue. start registers both sensors and schedules sampling only when
 * sensorsReady is set and not already listening. stop unregisters and cancels sampling under the
 * same conditions. The fields are written by sensor callbacks and read on the scheduler thread.
 */
package ndrive;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MotionSensorMonitor
implements SensorEventListener {
    public static final Logger3 logger;
    /**
     * One thread shared by every instance, so sampling tasks of all monitors run one at a time.
     */
    public static final ScheduledExecutorService scheduler;
    public static final String TAG;
    /**
     * Refers directly to the values array of the last accelerometer event; it is not copied.
     */
    public float[] acceleration;
    public final Sensor accelerometer;
    public final LocationEventQueue callback;
    public final Sensor gyroscope;
    public Handler handler;
    public HandlerThread handlerThread;
    /**
     * Guards start and stop against registering or unregistering twice.
     */
    public boolean listening;
    public ScheduledFuture samplingTask;
    public final Runnable samplingRunnable;
    public final SensorManager sensorManager;
    public boolean sensorsReady;
    /**
     * Latest gyroscope reading in degrees, written in place by onSensorChanged.
     */
    public float[] rotation;

    static {
        scheduler = Executors.newScheduledThreadPool(1);
        logger = Logger3.DEFAULT;
        TAG = MotionSensorMonitor.class.getSimpleName();
    }

    public MotionSensorMonitor(Context context, LocationEventQueue locationEventQueue) {
        // The thread name combines a fixed prefix with the current uptime in milliseconds.
        this.handlerThread = new HandlerThread(EnumLabels.newBuilder("WDW-").append(SystemClock.uptimeMillis()).toString());
        this.sensorManager = (SensorManager)context.getSystemService("sensor");
        // Sensor type 4 is handled as the gyroscope and type 1 as the accelerometer, matching the
        // warnings below.
        this.gyroscope = this.sensorManager.getDefaultSensor(4);
        this.accelerometer = this.sensorManager.getDefaultSensor(1);
        // A missing sensor is only logged and its field stays null.
        if (this.gyroscope == null) {
            logger.warn(TAG, "No gyroscope available on device");
        }
        if (this.accelerometer == null) {
            logger.warn(TAG, "No accelerometer available on device");
        }
        this.callback = locationEventQueue;
        // Skips a tick until both readings exist. It copies the first three components into new
        // TimedLocationEvents so the callback gets values fixed at sampling time. It catches every
        // exception because an exception escaping a scheduleAtFixedRate task would suppress all
        // later runs.
        this.samplingRunnable = new Runnable(){

            @Override
            public final void run() {
                MotionSensorMonitor monitor = MotionSensorMonitor.this;
                float[] acceleration = monitor.acceleration;
                if (acceleration == null) {
                    MotionSensorMonitor.logger.warn(TAG, "No acceleration values available");
                    return;
                }
                if (monitor.rotation == null) {
                    MotionSensorMonitor.logger.warn(TAG, "No rotation values available");
                    return;
                }
                try {
                    TimedLocationEvent accelerationVector = new TimedLocationEvent(acceleration[0], acceleration[1], acceleration[2]);
                    float[] rotation = monitor.rotation;
                    TimedLocationEvent rotationVector = new TimedLocationEvent(rotation[0], rotation[1], rotation[2]);
                    monitor.callback.enqueue(accelerationVector, rotationVector);
                    return;
                }
                catch (Exception exception) {
                    MotionSensorMonitor.logger.error(TAG, "Processing motion data not possible");
                    return;
                }
            }
        };
    }

    public final void start() {
        if (this.sensorsReady && !this.listening) {
            this.listening = true;
            // The 250 ms period converts to 250000 microseconds, the unit registerListener
            // expects; events are delivered through this.handler.
            this.sensorManager.registerListener(this, this.gyroscope, (int)TimeUnit.MICROSECONDS.convert(250L, TimeUnit.MILLISECONDS), this.handler);
            this.sensorManager.registerListener(this, this.accelerometer, (int)TimeUnit.MICROSECONDS.convert(250L, TimeUnit.MILLISECONDS), this.handler);
            // The first sample runs 250 ms after start and then every 250 ms.
            this.samplingTask = scheduler.scheduleAtFixedRate(this.samplingRunnable, 250L, 250L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stop() {
        // Synchronized on the monitor so concurrent stop calls cannot both pass the listening
        // check.
        synchronized (this) {
            if (!this.sensorsReady) return;
            if (!this.listening) return;
            this.listening = false;
            this.sensorManager.unregisterListener(this);
            // Passing true interrupts a sample that is running at that moment.
            this.samplingTask.cancel(true);
            return;
        }
    }

    /**
     * Accuracy changes are ignored; only values are used.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        try {
            if (sensorEvent.sensor.getType() == 4) {
                // Gyroscope values are converted from radians to degrees.
                float[] rotation = this.rotation != null ? this.rotation : new float[3];
                rotation[0] = (float)((double)sensorEvent.values[0] * 57.29577951308232);
                rotation[1] = (float)((double)sensorEvent.values[1] * 57.29577951308232);
                rotation[2] = (float)((double)sensorEvent.values[2] * 57.29577951308232);
                this.rotation = rotation;
            }
            if (sensorEvent.sensor.getType() == 1) {
                // The accelerometer branch keeps the event's array as is, without unit conversion.
                this.acceleration = sensorEvent.values;
                return;
            }
            return;
        }
        catch (Exception exception) {
            logger.error(TAG, "Sensor changing failed");
            return;
        }
    }

}
