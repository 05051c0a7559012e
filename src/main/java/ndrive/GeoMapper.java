/*
 * Ties a place loaded for an original back to the item that links to it (MultiPurposeHandler
 * kind 4 over a LinkedItem).
 */
package ndrive;

public interface GeoMapper {
    GeoPoint2 convert(GeoPoint2 loaded);
}
