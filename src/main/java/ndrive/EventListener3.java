/*
 * Gmsg handler with two modes, chosen by the constructor used. Mode 0 holds an ad click source
 * weakly and notifies its listener on ad-click events. Mode 1 forwards the whole message map to a
 * delegate's handler.
 */
package ndrive;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class EventListener3 implements GmsgHandler {
    public int mode;
    public Object target;

    public EventListener3(GmsgDelegate gmsgDelegate) {
        this.mode = 1;
        this.target = gmsgDelegate;
    }

    @Override
    public final void handle(Object obj, Map map) {
        switch (this.mode) {
            case 0:
                AdClickSource adClickSource = (AdClickSource) ((WeakReference) this.target).get();
                // "_ac" marks an ad click event
                if (adClickSource != null && "_ac".equals((String) map.get("eventName"))) {
                    adClickSource.adListener.onAdClicked();
                    return;
                }
                return;
            default:
                ((GmsgDelegate) this.target).handler.handle(map);
                return;
        }
    }

    public EventListener3(AdClickSource adClickSource) {
        this.mode = 0;
        // With a weak reference, a source that has been collected makes events be ignored instead
        // of keeping the source alive.
        this.target = new WeakReference(adClickSource);
    }

    public EventListener3(AdClickSource adClickSource, DeviceUtils deviceUtils) {
        this(adClickSource);
        this.mode = 0;
    }
}
