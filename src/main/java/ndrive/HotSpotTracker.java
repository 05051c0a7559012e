/*
 * Tracks whether the device is inside a hot spot area from a stream of location updates, and
 * drives a three-state machine. Outside, each update is checked against an index built around the
 * current location, and the GPS update interval is scaled by the distance to the nearest hot spot.
 * Entering starts a session with a random id and notifies the owner's listeners. Inside, locations
 * are reported, throttled while the device stands still, until leaving ends the session or 600
 * updates switch to the non-reporting state.
 */
package ndrive;

import android.location.Location;

import java.util.HashSet;
import java.util.UUID;

public final class HotSpotTracker {
    public static final String TAG = HotSpotTracker.class.getSimpleName();
    public HotSpotIndex areaLocator;
    public HotSpotTrackerListener listener;
    public UpdateSettings updateSettings;
    public HotSpotIndexFactory indexFactory;
    public HotSpotSession session = null;
    // 1: outside a hot spot, 2: inside and reporting, 3: inside but no longer reporting
    public int state = 1;
    /**
     * Updates handled inside the current hot spot; reset to 0 on entry.
     */
    public int reportedCount = 0;
    /**
     * Consecutive updates with no speed or speed of at most 0.3.
     */
    public int stillCount = 0;

    // Picks the GPS update interval from the distance to the nearest hot spot.
    public final void adjustUpdateInterval(double minDistance) {
        int interval;
        boolean isInHotSpot = false;
        // Bands: up to 420 gives 1000, up to 840 gives 3000, up to 5880 gives 9000, and anything
        // larger (or NaN) gives 81000. For example, a distance of 600 yields 3000.
        if (minDistance <= 420.0d) {
            interval = 1000;
            isInHotSpot = true;
        } else if (minDistance > 420.0d && minDistance <= 840.0d) {
            interval = 3000;
        } else if (minDistance > 840.0d && minDistance <= 5880.0d) {
            interval = 9000;
        } else {
            interval = 81000;
        }
        UpdateSettings settings = this.updateSettings;
        // Without settings nothing changes; the band is still computed.
        if (settings != null) {
            settings.interval.set(interval);
            // High precision is on only in the closest band and off in every other band.
            if (isInHotSpot) {
                this.updateSettings.precision.enable();
            } else {
                this.updateSettings.precision.disable();
            }
        }
    }

    public final void handleLocation(LocationBatch update) {
        Location location = update.lastLocation;
        // A moving device reports every update; a still one reports when stillCount is 0, 5, …,
        // 55, which is 12 reports, and then stops until it moves again.
        if (location.hasSpeed() && location.getSpeed() > 0.3f) {
            HotSpotTrackerListener listener = this.listener;
            if (listener != null) {
                ((HotSpotCallback) listener).reportLocation(update);
            }
            this.stillCount = 0;
        } else {
            int i = this.stillCount;
            if (i < 60 && i % 5 == 0) {
                HotSpotTrackerListener listener = this.listener;
                if (listener != null) {
                    ((HotSpotCallback) listener).reportLocation(update);
                }
            }
            this.stillCount++;
        }
        // Counts every handled update, reported or not, toward the 600 limit.
        this.reportedCount++;
    }

    public final void onLocationUpdate(LocationBatch update) {
        // The index is built lazily from the first update that has a location and only when a
        // factory is set.
        if (this.areaLocator == null) {
            Location location = update.lastLocation;
            if (location != null) {
                HotSpotIndexFactory factory = this.indexFactory;
                if (factory != null) {
                    this.areaLocator = factory.create(location);
                }
            }
        }
        HotSpotIndex index = this.areaLocator;
        if (index != null && update.lastLocation != null) {
            // By the transitions below, ordinal 0 handles state 1, 1 handles state 2, and 2
            // handles state 3.
            int ordinal = EnumUtils.ordinal(this.state);
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (this.areaLocator.findHotSpot(new GeoPoint(update.lastLocation.getLatitude(), update.lastLocation.getLongitude())) == null) {
                            // Leaving from state 3 stamps the session kept since state 2 and
                            // returns to state 1 without another end notification.
                            this.session.endTime = update.lastLocation.getTime();
                            this.state = 1;
                        }
                        // Still inside: nothing is reported until the device leaves.
                    }
                } else if (this.areaLocator.findHotSpot(new GeoPoint(update.lastLocation.getLatitude(), update.lastLocation.getLongitude())) == null) {
                    this.state = 1;
                    // Stamp the end time before notifying, so the listener sees a complete
                    // session; the session is then dropped.
                    this.session.endTime = update.lastLocation.getTime();
                    HotSpotSession session = this.session;
                    HotSpotTrackerListener listener = this.listener;
                    if (listener != null) {
                        ((HotSpotCallback) listener).onSessionEnded(session);
                    }
                    this.session = null;
                } else if (this.reportedCount >= 600) {
                    this.state = 3;
                    HotSpotSession session = this.session;
                    HotSpotTrackerListener listener = this.listener;
                    if (listener != null) {
                        ((HotSpotCallback) listener).onSessionEnded(session);
                    }
                    adjustUpdateInterval(5880.0d);
                    Logger3.DEFAULT.info(TAG, "Device is in same hot spot area for a long time. WDW-SDK stops reporting data.");
                } else {
                    handleLocation(update);
                }
            } else {
                HotSpot hotSpot = this.areaLocator.findHotSpot(new GeoPoint(update.lastLocation.getLatitude(), update.lastLocation.getLongitude()));
                if (hotSpot != null) {
                    String identifier = hotSpot.identifier;
                    String label = hotSpot.label;
                    // Entering resets the counter, opens a session with a random UUID and informs
                    // every listener in the owner's set.
                    this.reportedCount = 0;
                    this.state = 2;
                    HotSpotSession session = this.session = new HotSpotSession(UUID.randomUUID());
                    HotSpotTrackerListener listener = this.listener;
                    if (listener != null) {
                        for (HotSpotListener hotSpotListener : (HashSet<HotSpotListener>) ((HotSpotCallback) listener).owner.listeners) {
                            hotSpotListener.onHotSpotEntered(session, identifier, label);
                        }
                    }
                    // Distance 0 selects the fastest interval with high precision.
                    adjustUpdateInterval(0.0d);
                    handleLocation(update);
                } else {
                    // Outside, the index is rebuilt around the current location on every update.
                    HotSpotIndex newIndex = this.indexFactory.create(update.lastLocation);
                    this.areaLocator = newIndex;
                    GeoPoint point = new GeoPoint(update.lastLocation.getLatitude(), update.lastLocation.getLongitude());
                    // With no cached nearest, the root is used as the starting candidate, with its
                    // distance to the point.
                    if (newIndex.nearest == null) {
                        HotSpot root = (HotSpot) newIndex.root;
                        if (root != null) {
                            newIndex.nearest = new NearestHotSpot(root, root.distanceTo(point));
                        }
                    }
                    NearestHotSpot nearest = (NearestHotSpot) newIndex.nearest;
                    if (nearest != null) {
                        // The candidate's distance is refreshed for this point before the tree
                        // search improves on it.
                        nearest.distance = nearest.hotSpot.distanceTo(point);
                        newIndex.nearest = ((SpatialTree) newIndex.tree).findNearest((NearestHotSpot) newIndex.nearest, point);
                    }
                    NearestHotSpot closest = (NearestHotSpot) newIndex.nearest;
                    if (closest != null) {
                        adjustUpdateInterval(closest.distance);
                    } else {
                        Logger3.DEFAULT.info(TAG, "Data structure not initialized. Lowering update gps update frequency.");
                        // This huge distance falls in the last band, giving an interval of 81000.
                        adjustUpdateInterval(2.147483647E09d);
                    }
                    HotSpotTrackerListener listener = this.listener;
                    if (listener != null) {
                        ((HotSpotCallback) listener).reportLocation(update);
                    }
                }
            }
            return;
        }
        // With an index present but no location, the update is ignored silently.
        if (index == null) {
            Logger3.DEFAULT.info(TAG, "Data structure not yet initialized.");
        }
    }
}
