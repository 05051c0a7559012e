/*
 * Plain stand-in for the wrong-way-driver (WDW) SDK, a device-side detection service that is not
 * rebuilt here. It starts and stops, reports a "not running" status, logs nothing and uploads
 * nothing; it never raises a warning.
 * Only what MonitoringPresenter uses to start and tear down a monitor: the started flag, the
 * sensor hub, the trip detector and the uploader with the listeners start attaches to them.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class DrivingMonitorImpl implements DrivingMonitor {

    public static final String TAG = "WDW-SDK";

    public final MonitorListener listener;
    public final SensorHub sensorHub = new SensorHub();
    public final Object sensorListener = new Object();
    public final TripDetector tripDetector = new TripDetector();
    public final Object tripListener = new Object();
    public final Uploader uploader = new Uploader();
    public final Object uploadListener = new Object();
    public boolean started;

    public DrivingMonitorImpl(MonitorListener listener) {
        this.listener = listener;
    }

    /** Attaches the listeners and reports that no detection runs; a second start does nothing. */
    public synchronized void start() {
        if (started) {
            return;
        }
        sensorHub.listeners.add(sensorListener);
        tripDetector.eventSource.listeners.add(tripListener);
        uploader.listeners.add(uploadListener);
        started = true;
        listener.onStatus(new MonitorStatus(MonitorStatus.State.NOT_RUNNING));
    }

    public static final class SensorHub {
        public final List<Object> listeners = new ArrayList<>();

        public void stop() {
        }
    }

    public static final class EventSource {
        public final List<Object> listeners = new ArrayList<>();
    }

    public static final class TripDetector {
        public final EventSource eventSource = new EventSource();
        public int state;

        public void reset() {
            state = 0;
        }
    }

    public static final class Uploader {
        public final List<Object> listeners = new ArrayList<>();
        public boolean pendingUpload;
    }
}
