/*
 * Reads the app's version code and version name from PackageManager and caches them. It also
 * derives an application id from a FirebaseApp's options.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import com.google.firebase.FirebaseApp;

public final class AppVersionProvider {

    public int versionCodeValue;
    public String versionName;
    public String versionCode;
    public int lookupCount;
    public final Context context;

    public AppVersionProvider(Context context) {
        this.lookupCount = 0;
        this.context = context;
    }

    /**
     * Returns options.senderId if it is set. Otherwise it uses options.applicationId, and for a
     * value in the "1:" form it takes the second colon-separated part: "1:123:android:x" gives
     * "123". It returns null when that part is missing or empty.
     */
    public static String getApplicationId(FirebaseApp firebaseAppHandle) {
        // getOptions checks the app is not deleted before each read of options, so a deleted handle
        // is rejected before any of its data is used.
        String applicationIdInternal = firebaseAppHandle.getOptions().getGcmSenderId();
        if (applicationIdInternal != null) {
            return applicationIdInternal;
        }
        String mobSdkAppIdInternal = firebaseAppHandle.getOptions().getApplicationId();
        if (!mobSdkAppIdInternal.startsWith("1:")) {
            return mobSdkAppIdInternal;
        }
        String[] split = mobSdkAppIdInternal.split(":");
        if (split.length < 2) {
            return null;
        }
        String string = split[1];
        if (string.isEmpty()) {
            return null;
        }
        return string;
    }

    /**
     * Looks up the package with no flags. If the name is not found, it logs a warning under the
     * "FirebaseInstanceId" tag and returns null instead of throwing.
     */
    public final PackageInfo getPackageInfo2(String packageName) {
        try {
            return this.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            String valueOf = String.valueOf(e);
            StringBuilder sb = new StringBuilder(valueOf.length() + 23);
            sb.append("Failed to find package ");
            sb.append(valueOf);
            Log.w("FirebaseInstanceId", sb.toString());
            return null;
        }
    }

    /**
     * Loads lazily and under the instance lock. If the package lookup fails, versionCode stays
     * null, so every later call tries the lookup again.
     */
    public final synchronized String getVersionCode() {
        if (this.versionCode == null) {
            loadVersionInfo();
        }
        return this.versionCode;
    }

    public final synchronized void loadVersionInfo() {
        PackageInfo packageInfo2 = getPackageInfo2(this.context.getPackageName());
        if (packageInfo2 != null) {
            // The int version code is stored as its decimal string, so 42 becomes "42".
            this.versionCode = Integer.toString(packageInfo2.versionCode);
            this.versionName = packageInfo2.versionName;
        }
    }
}
