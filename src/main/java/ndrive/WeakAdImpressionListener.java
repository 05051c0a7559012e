/*
 * Forwards ad-impression events to an AdController held only by a weak reference, so this handler
 * does not keep the controller alive.
 */
package ndrive;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakAdImpressionListener implements GmsgHandler<Object> {
    public WeakReference<AdController> listenerRef;

    public WeakAdImpressionListener(AdController controller) {
        this.listenerRef = new WeakReference<>(controller);
    }

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        AdController controller = this.listenerRef.get();
        // Once the controller has been collected, events are dropped quietly. The event's object
        // and map arguments are never read.
        if (controller != null) {
            controller.adListener.onAdImpression();
        }
    }
}
