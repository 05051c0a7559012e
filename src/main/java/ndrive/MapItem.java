/*
 * An item shown on the map that can tell whether it is available offline.
 */
package ndrive;

public interface MapItem {
    boolean isOffline();
}
