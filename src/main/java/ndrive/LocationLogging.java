/*
 * The log tag DestroyRunnable reads before releasing a LocationViewModel, in the form LogTag uses.
 */
package ndrive;

public final class LocationLogging {
    public static final String TAG = LocationViewModel.class.getSimpleName();

    private LocationLogging() {
    }
}
