/*
 * Service that handles start requests one at a time on its own HandlerThread. onStart queues at
 * most one pending message, and ServiceHandler treats the service as an ExpansionDownloadService.
 * While the running flag is set, the handler checks the notification intent, compares version
 * codes, rebuilds the progress totals, registers a connectivity receiver and downloads each
 * unfinished entry in order. On the first failure it maps the entry's status to a notification
 * state and either schedules a retry alarm or cancels the alarms. After each message the service
 * stops itself only when the database flags are 0.
 */
package ndrive;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

@SuppressWarnings("deprecation")
public abstract class SerialIntentService extends Service {
    /**
     * The volatile fields are written in onCreate and read from onStart and onDestroy, so every
     * caller sees the same handler and looper.
     */
    public volatile ServiceHandler handler;
    public volatile Looper looper;
    public String threadName = "LVLDownloadService";

    @Override
    public void onCreate() {
        super.onCreate();

        HandlerThread thread = new HandlerThread(TextJoin.finish(TextBuilders.start("IntentService["), threadName, "]"));
        // The thread must be started before getLooper, which waits until the thread has prepared
        // its looper.
        thread.start();

        looper = thread.getLooper();
        handler = new ServiceHandler(looper);
    }

    @Override
    public void onDestroy() {
        // The worker thread is interrupted first, so a blocking download can end, and then the
        // looper quits, which drops any message still queued.
        final Thread thread = looper.getThread();
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        looper.quit();
    }

    @Override
    public final void onStart(Intent intent, final int startId) {
        // Only queue a request when none is pending.
        if (!handler.hasMessages(-10)) {
            Message msg = handler.obtainMessage();
            msg.arg1 = startId;
            msg.obj = intent;
            msg.what = -10;
            handler.sendMessage(msg);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        onStart(intent, startId);
        // START_NOT_STICKY stops the system from recreating the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    /**
     * Runs on the HandlerThread's looper, so each download pass runs off the main thread, one
     * message after another.
     */
    public final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            Intent intent = (Intent) msg.obj;
            // The concrete service must be an ExpansionDownloadService, or this cast throws
            // ClassCastException.
            ExpansionDownloadService service = (ExpansionDownloadService) SerialIntentService.this;
            Objects.requireNonNull(service);
            // The flag is set before any work, and the finally block clears it even when an
            // exception escapes or the code breaks out of the handle block.
            ExpansionDownloadService.setServiceRunning(true);
            handle:
            try {
                DownloadsDatabase db = DownloadsDatabase.getInstance(service);
                // An intent carrying "EPI" replaces the saved PendingIntent. Later starts without
                // that extra fall back to the saved one.
                PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra("EPI");
                if (pendingIntent != null) {
                    service.notification.clientIntent = pendingIntent;
                    service.pendingIntent = pendingIntent;
                } else {
                    PendingIntent saved = service.pendingIntent;
                    if (saved == null) {
                        Log.e("LVLDL", "Downloader started in bad state without notification intent.");
                        // Leaving the handle block skips the download, but the finally block and
                        // the stop check after it still run.
                        break handle;
                    }
                    service.notification.clientIntent = saved;
                }
                PackageInfo packageInfo = service.packageInfo;
                // When the stored version code differs from the installed package's, the licence
                // is updated instead of downloading.
                if (db.versionCode != packageInfo.versionCode) {
                    service.updateLicense(service);
                } else {
                    DownloadEntry[] entries = db.getDownloads();
                    // The totals are rebuilt on every pass. For example, two entries with
                    // totalBytes 100 and 50 and currentBytes 100 and 20 give totalLength 150 and
                    // bytesSoFar 120.
                    service.bytesSoFar = 0L;
                    service.totalLength = 0L;
                    // Completed entries whose file is missing are downloaded again.
                    for (DownloadEntry entry : entries) {
                        // Status 200 counts as finished. A finished entry whose file check fails
                        // is reset to status 0 and 0 bytes, so it adds nothing to bytesSoFar.
                        if (entry.status == 200 && !FileHelpers.fileExists(service, entry.fileName, entry.totalBytes)) {
                            entry.status = 0;
                            entry.currentBytes = 0L;
                        }
                        service.totalLength += entry.totalBytes;
                        service.bytesSoFar += entry.currentBytes;
                    }
                    service.pollNetworkState();
                    // The receiver is registered only once for each service instance and is reused
                    // on later passes.
                    if (service.connectivityReceiver == null) {
                        service.connectivityReceiver = service.new ConnectivityReceiver(service);
                        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                        service.registerReceiver(service.connectivityReceiver, filter);
                    }
                    int i = 0;
                    // Entries are processed in array order, and the loop stops at the first one
                    // that is not at status 200. Reaching the end sets notification state 5.
                    while (true) {
                        if (i >= entries.length) {
                            service.notification.updateState(5);
                            break;
                        }
                        DownloadEntry entry = entries[i];
                        long startBytes = entry.currentBytes;
                        if (entry.status != 200) {
                            DownloadWorker worker = new DownloadWorker(entry, service, service.notification);
                            // A 5000 ms alarm covers the blocking worker.run call and is cancelled
                            // once the call returns.
                            service.cancelAlarms();
                            service.scheduleAlarm(5000L);
                            worker.run();
                            service.cancelAlarms();
                        }
                        // The entry's status and bytes are reloaded from the database because the
                        // worker records its outcome there.
                        db.refresh(entry);
                        int status = entry.status;
                        if (status != 200) {
                            // Status 403 updates the licence and ends the pass without an alarm or
                            // a notification state change.
                            if (status == 403) {
                                service.updateLicense(service);
                                break;
                            }
                            int state;
                            boolean retry;
                            switch (status) {
                                case 487:
                                    state = 13;
                                    // For 487 the byte count is reset to 0 and saved, so the next
                                    // attempt starts the file again from the beginning.
                                    entry.currentBytes = 0L;
                                    db.updateDownload(entry);
                                    retry = true;
                                    break;
                                case 490:
                                    state = 18;
                                    retry = true;
                                    break;
                                case 498:
                                    state = 17;
                                    retry = true;
                                    break;
                                case 499:
                                    state = 14;
                                    retry = true;
                                    break;
                                case 193:
                                    state = 7;
                                    retry = false;
                                    break;
                                case 194:
                                case 195:
                                    state = 6;
                                    retry = true;
                                    break;
                                case 196:
                                case 197: {
                                    WifiManager wifiManager = service.wifiManager;
                                    // State 8 is chosen only when a WifiManager exists and Wi-Fi
                                    // is off. Otherwise, including when wifiManager is null, the
                                    // state is 9.
                                    state = wifiManager != null && !wifiManager.isWifiEnabled() ? 8 : 9;
                                    retry = true;
                                    break;
                                }
                                default:
                                    state = 19;
                                    retry = false;
                                    break;
                            }
                            // Retryable statuses schedule the service again in 60000 ms. Status
                            // 193 and unlisted statuses cancel the alarms.
                            if (retry) {
                                service.scheduleAlarm(60000L);
                            } else {
                                service.cancelAlarms();
                            }
                            service.notification.updateState(state);
                            break;
                        }
                        // Adds only the progress made in this pass. For example, startBytes 40 and
                        // currentBytes 100 add 60, and an entry that was already finished adds 0.
                        service.bytesSoFar = entry.currentBytes - startBytes + service.bytesSoFar;
                        // Metadata is saved with the current version code after each entry that
                        // finishes.
                        db.updateMetadata(service.packageInfo.versionCode, 0);
                        i++;
                    }
                }
            } finally {
                ExpansionDownloadService.setServiceRunning(false);
            }
            ExpansionDownloadService current = (ExpansionDownloadService) SerialIntentService.this;
            Objects.requireNonNull(current);
            // The service stops only when the database flags are 0, using this message's startId.
            if (DownloadsDatabase.getInstance(current).flags == 0) {
                stopSelf(msg.arg1);
            }
        }
    }
}
