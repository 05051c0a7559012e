/*
 * Registers the collected new ad POIs (DispatchingCallback2 kind 6): each gets an overlay on the
 * map (no padding rectangle) and the controller lists it as shown; the list is handed on.
 */
package ndrive;

import android.graphics.Rect;

import java.util.List;

public final class LayerListConsumer implements Mapper<Object, ResultStream<Object>> {
    public final AdsPoisLineController controller;
    public final int kind;

    public LayerListConsumer(AdsPoisLineController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public ResultStream<Object> apply(Object value) {
        List<?> locations = (List<?>) value;
        for (Object location : locations) {
            controller.getMapClient().addOverlay((GeoPoint2) location, new Rect());
        }
        synchronized (controller.getShownPois()) {
            for (Object location : locations) {
                controller.getShownPois().add((GeoPoint2) location);
            }
        }
        return ResultStream.just(value);
    }
}
