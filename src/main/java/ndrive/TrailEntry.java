/*
 * A trail's POI group under the name OfferTransform kind 2 reads it by, as the first of the
 * (group, layer) pair a trail is kept under; TrailHandle is one.
 */
package ndrive;

public interface TrailEntry {
}
