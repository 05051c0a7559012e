/*
 * Turns a URI into a pending result by preparing a named call on the click tracker and chaining a
 * parser for that URI, run on the tracker's executor.
 */
package ndrive;

import android.net.Uri;

public final class ClickSignalsLoader implements NasUriMapper {
    public final ClickTracker tracker;

    public ClickSignalsLoader(ClickTracker clickTracker) {
        this.tracker = clickTracker;
    }

    @Override
    public final ExecutableFuture load(Object obj) {
        ClickTracker clickTracker = this.tracker;
        // The input must be a Uri, or the cast throws ClassCastException.
        Uri uri = (Uri) obj;
        return ResultFactory.chain(clickTracker.prepareCall("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new ClickSignalsParser(uri), clickTracker.executor);
    }
}
