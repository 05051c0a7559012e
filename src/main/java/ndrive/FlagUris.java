/*
 * Where the measurement flags are read from: the Phenotype content provider of Google Play
 * services, under the measurement package's name.
 */
package ndrive;

import android.net.Uri;

public final class FlagUris {
    public static final String PHENOTYPE_AUTHORITY = "com.google.android.gms.phenotype";
    public static final String MEASUREMENT_PACKAGE = "com.google.android.gms.measurement";

    private FlagUris() {
    }

    public static Uri getContentUri() {
        return Uri.parse("content://" + PHENOTYPE_AUTHORITY + "/" + Uri.encode(MEASUREMENT_PACKAGE));
    }
}
