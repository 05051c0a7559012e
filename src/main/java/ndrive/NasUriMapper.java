/*
 * Maps a string to a URI: a null or empty string returns the base URI unchanged, and any other is
 * passed with the key nas to k58.O6.
 */
package ndrive;

import android.net.Uri;
import android.text.TextUtils;

public final class NasUriMapper implements vi8 {
    public final Uri uri;

    public NasUriMapper(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object object) {
        String str = (String) object;
        Uri uri = this.uri;
        if (!TextUtils.isEmpty(str)) {
            uri = k58.O6(uri, "nas", str);
        }
        return uri;
    }
}
