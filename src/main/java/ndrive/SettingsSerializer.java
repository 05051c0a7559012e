/*
 * Shared base class and static helper holder. Many small classes extend it and override the one
 * hook they give meaning to (a presenter factory's createPrimaryTask, an ad's status and listener
 * calls, failure reporting, a versioned context); a hook that a subclass does not override throws
 * UnsupportedOperationException. The static helpers fold values into data-class hash codes, check
 * runtime permissions, reach the Wi-Fi service, format instants as ISO 8601 text, build explicit
 * broadcast intents and decrypt payloads.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Process;

import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;

public class SettingsSerializer {

    public SettingsSerializer() {
    }

    /** The argument is not kept: subclasses pass null. */
    public SettingsSerializer(Object unused) {
    }

    /**
     * The SDK set-up NDriveContentProvider and OnboardProvider run at process start: the mi9
     * framework (their package's) gets the application context, which its singleton hands to
     * RouteFinderService and the receivers (guess: the only framework state the code reads).
     */
    public static void initializeSdk(Context context) {
        MainDispatcher.context = context.getApplicationContext();
    }

    /**
     * One of ChecksCoroutine's eight startup checks over a StartupLoader field: passed once that
     * source is loaded (the loader's fields stay null until their load runs). guess: a loaded
     * source counts as passed.
     */
    public static Object checkFlag(Object source) {
        return source != null;
    }

    /*
     * Static suspend operations in compiled form (two arguments, then the continuation), as their
     * continuation frames re-enter them: SuspendContinuation6 loadAccountRecord,
     * SuspendResultHolder loadAlarmRecord, SuspendStateMachine buildDialerOffers. What they load or
     * build is not in the first commit and nothing else calls them, so, like initializeSdk, each
     * fails (guess).
     */
    public static Object loadAccountRecord(Object first, Object second, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("loadAccountRecord: not in the first commit");
    }

    public static Object loadAlarmRecord(Object first, Object second, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("loadAlarmRecord: not in the first commit");
    }

    public static Object buildDialerOffers(Object first, Object second, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("buildDialerOffers: not in the first commit");
    }

    /*
     * Two more in the same compiled form: FlowContinuation re-enters dispatchTrackedEvent,
     * SuspendingContinuation buildDisplaySettings. Nothing else calls them and what they do is not
     * in the first commit, so, like the three above, each fails (guess).
     */
    public static Object dispatchTrackedEvent(Object first, Object second, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("dispatchTrackedEvent: not in the first commit");
    }

    public static Object buildDisplaySettings(Object first, Object second, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException("buildDisplaySettings: not in the first commit");
    }

    private UnsupportedOperationException unsupported(String name) {
        return new UnsupportedOperationException(getClass().getName() + " does not support " + name);
    }

    // Versioned context.
    public long getVersion() { throw unsupported("getVersion"); }
    public UnaryFunction getContext() { throw unsupported("getContext"); }
    public void setContext(UnaryFunction context) { throw unsupported("setContext"); }

    // Failure reporting.
    public void printFailure(Throwable throwable, PrintWriter out) { throw unsupported("printFailure"); }
    public void addSuppressedFailure(Throwable throwable, Throwable suppressed) { throw unsupported("addSuppressedFailure"); }

    // Value supplier and presenter factory.
    public Object getValue() { throw unsupported("getValue"); }
    public BasePresenter createPrimaryTask() { throw unsupported("createPrimaryTask"); }

    // Text drawing.
    public void setLevel(int level) { throw unsupported("setLevel"); }
    public void applyTypeface(Typeface typeface, boolean cancel) { throw unsupported("applyTypeface"); }

    // Full-screen ad.
    public boolean isEnabled() { throw unsupported("isEnabled"); }
    public boolean isReady() { throw unsupported("isReady"); }
    public void setListener(FullscreenAdListener listener) { throw unsupported("setListener"); }
    public void setName(String adUnitId) { throw unsupported("setName"); }
    public void reset() { throw unsupported("reset"); }
    // The same hooks under the ad SDK's names RouteLoadTask calls them by.
    public boolean isLoaded() { return isReady(); }
    public boolean isLoading() { return isEnabled(); }
    public void setAdUnitId(String adUnitId) { setName(adUnitId); }
    public void setAdListener(FullscreenAdListener listener) { setListener(listener); }

    /** Folds a string into a data-class hash: (hash + value's hash) * 31. */
    public static int hashString(String value, int hash) {
        return (hash + value.hashCode()) * 31;
    }

    /** Folds a long into a data-class hash: (hash + Long.hashCode(value)) * 31. */
    public static int hashLong(long value, int hash) {
        return (hash + Long.hashCode(value)) * 31;
    }

    /** Whether this process holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether this process holds the fine or the coarse location permission. */
    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                || hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The instant as ISO 8601 text in UTC, with milliseconds. */
    public static String formatDate(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }

    /**
     * The secret the encrypted navigation-info database key and the preference wrappers are derived
     * from (DatabaseProvider, PreferencesFactory), out of the app's hidden string table and its
     * package name: that is a decoder of the app's hidden data, so it is not written here.
     */
    public static String xorWithPackageKey(Context context, String text) {
        throw new UnsupportedOperationException("xorWithPackageKey: decodes the app's hidden data; not written");
    }

    /**
     * The message of the CancellationException CancelableWaiter cancels its timeout guard's job
     * with: "<class> was cancelled", as kotlinx.coroutines words a cancelled coroutine's (guess).
     */
    public static String cancellationMessage(Object owner) {
        return owner.getClass().getSimpleName() + " was cancelled";
    }

    /** An explicit intent for the component class, carrying the action. */
    public static Intent buildComponentIntent(Context context, String action, Class<?> component) {
        return new Intent(context, component).setAction(action);
    }

    /** Decrypts data with the key under the named cipher transformation. */
    public static byte[] decrypt(Key key, byte[] data, String algorithm) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * The hidden-string table's value for key (StringLookup's provider map), or fallback when the
     * table holds no entry for it (guess: a table lookup with a default; the table is empty here).
     */
    public static String decodeOrDefault(String key, String fallback) {
        java.util.Map table = (java.util.Map) ((ZeroArgFunction) StringLookup.provider).invoke();
        if (!table.containsKey(StringLookup.encodeReversed(key))) {
            return fallback;
        }
        return StringLookup.decodeValue(table, key);
    }
}
