/*
 * Plain stand-in for the wrong-way-driver (WDW) SDK, a device-side detection service that is not
 * rebuilt here. It starts and stops, reports a "not running" status, logs nothing and uploads
 * nothing; it never raises a warning.
 * Only what MonitoringPresenter builds: the task that sends an uploader's pending trip data; the
 * stand-in never has any pending, so it sends nothing.
 */
package ndrive;

public final class UploadTask implements Runnable {

    public final DrivingMonitorImpl.Uploader uploader;

    public UploadTask(DrivingMonitorImpl.Uploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.pendingUpload = false;
    }
}
