/*
 * The map layer of favourite markers: it keeps the map store it draws into (DispatchCallback
 * kind 8 sets it and gives it the favourite background texture).
 */
package ndrive;

public final class FavouriteMarkersLayer {
    public KeyValueStore map;
}
