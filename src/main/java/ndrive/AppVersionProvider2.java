/*
 * Holds a VersionInfo constant built once at class load with the value "E", and builds app info
 * from the package's version code.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersionProvider2 {
    public static final VersionInfo VERSION_INFO;

    public final VersionInfo buildAppInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flag 0 asks for no extra package details; a missing package throws NameNotFoundException
        // to the caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // The version code is passed as decimal text together with the package name.
        return CommonUtils.awaitAdInfo(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
    }

    static {
        ProtoMessage.Builder builder = VersionInfo.newBuilder();
        // A built builder must copy its message before it can be changed again.
        if (builder.built) {
            builder.copyOnWrite();
            // Clearing built means later changes do not copy the message again.
            builder.built = false;
        }
        // Sets the value on the builder's own message, after any copy above, before building the
        // constant.
        VersionInfo.setValue((VersionInfo) builder.message, "E");
        VERSION_INFO = (VersionInfo) (ProtoMessage) builder.build();
    }
}
