/*
 * The app's Batch notification interceptor: BatchPushModule hands it to
 * Batch.Push.setNotificationInterceptor together with the updates service and the error reporter.
 * Push is off in this app (Batch is a stand-in that shows no notifications), so it overrides
 * nothing and only keeps the two services it was built with.
 */
package ndrive;

public class BatchNotificationInterceptor extends com.batch.android.BatchNotificationInterceptor {
    public final UpdateRepository notificationRouter;
    public final ConnectivityListener errorReporter;

    public BatchNotificationInterceptor(UpdateRepository notificationRouter, ConnectivityListener errorReporter) {
        this.notificationRouter = notificationRouter;
        this.errorReporter = errorReporter;
    }
}
