/*
 * Listener that, on every rect change, moves the map's handle to the rect's left and top with
 * false as the last argument. The handle must be a MapHandleImpl.
 */
package ndrive;

/**
 * Listener that moves the map handle to the top-left corner of the changed rect.
 */
public final class RectChangeListener implements RectListener {

    public final MapHost map;

    public RectChangeListener(final MapHost map) {
        this.map = map;
    }

    @Override
    public void onRectChanged(final RectEvent event) {
        ((MapHandleImpl) map.getHandle()).setPosition(event.rect.left, event.rect.top, false);
    }
}
