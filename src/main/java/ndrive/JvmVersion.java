/*
 * The major version of the running Java platform, read once through Gson's JavaVersion (for
 * example 8 for "1.8.0_292", 11 for "11.0.2"; Gson falls back to 6 when the version text cannot be
 * parsed).
 */
package ndrive;

import com.google.gson.internal.JavaVersion;

public final class JvmVersion {
    public static final int major = JavaVersion.getMajorJavaVersion();

    private JvmVersion() {
    }
}
