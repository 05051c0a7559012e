/*
 * Holds the expansion-file download service while it runs: ExtensionFilesDownloaderService sets
 * runningService in onCreate and clears it in onDestroy, and ExtensionFilesService.cancel stops
 * the service it finds here.
 */
package ndrive;

import android.app.Service;

public final class ServiceStarter {
    public static volatile Service runningService;

    private ServiceStarter() {
    }
}
