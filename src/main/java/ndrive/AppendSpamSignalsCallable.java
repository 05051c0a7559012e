/*
 * Appends signals to a click URI through the tracker's signalAppender and returns the new URI. It
 * fails unless the result carries an "ms" query parameter.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.net.Uri;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppendSpamSignalsCallable implements Callable {
    public final ClickTracker clickTracker;
    public final Uri clickUri;
    public final IObjectWrapper viewRef;

    public AppendSpamSignalsCallable(ClickTracker clickTracker, Uri clickUri, IObjectWrapper viewRef) {
        this.clickTracker = clickTracker;
        this.clickUri = clickUri;
        this.viewRef = viewRef;
    }

    @Override
    public final Object call() throws Exception {
        ClickTracker clickTracker = this.clickTracker;
        Uri uri = this.clickUri;
        IObjectWrapper referenceOrNull = this.viewRef;
        // A null tracker fails here with NullPointerException before any work is done.
        Objects.requireNonNull(clickTracker);
        try {
            uri = clickTracker.signalAppender.append(uri, clickTracker.context, (View) WrapperUtils.unwrap(referenceOrNull), null);
        } catch (ResultException e) {
            AdsUtil.logWarningWithThrowable("", e);
        }
        if (uri.getQueryParameter("ms") == null) {
            throw new Exception("Failed to append spam signals to click url.");
        }
        return uri;
    }
}
