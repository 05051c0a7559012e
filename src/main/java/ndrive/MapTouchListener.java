/*
 * Touch handling on the map view. Adapter is the base for handlers that want only some of the
 * TouchHandler callbacks: every callback it does not override does nothing.
 */
package ndrive;

public class MapTouchListener implements TouchHandler {

    public static class Adapter implements TouchHandler {
    }
}
