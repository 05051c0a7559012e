/*
 * Holds the factory, context and uri for one source, each set once in the constructor with no null
 * checks.
 */
package ndrive;

import android.content.Context;
import android.net.Uri;

public final class UriSource implements DataSource0 {

    public final SourceFactory factory;
    public final Context context;
    public final Uri uri;

    public UriSource(SourceFactory factory, Context context, Uri uri) {
        this.factory = factory;
        this.context = context;
        this.uri = uri;
    }
}
