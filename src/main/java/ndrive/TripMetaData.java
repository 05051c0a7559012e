/*
 * Value holder with two shapes chosen by constructor: four strings for trip metadata, or a
 * callback, handler and component name. The fields are typed loosely so both shapes share them,
 * and toString formats only the string shape.
 */
package ndrive;

import android.content.ComponentName;

public final class TripMetaData {

    // 1 for trip metadata; 0 reuses the fields for a lock, two binding parts and a component
    public final int variant;

    public final Object tripId;

    public final Object fleetId;

    public final Object hId;

    public final Comparable countryCode;

    public TripMetaData(BindingCallback callback, BindingHandler handler, ComponentName componentName) {
        this.variant = 0;
        this.tripId = new Object();
        this.fleetId = callback;
        this.hId = handler;
        this.countryCode = componentName;
    }

    /**
     * Variant 1: all four fields hold the given strings, which toString later casts back to
     * String.
     */
    public TripMetaData(String tripId, String fleetId, String hId, String countryCode) {
        this.variant = 1;
        this.tripId = tripId;
        this.fleetId = fleetId;
        this.hId = hId;
        this.countryCode = countryCode;
    }

    @Override
    public final String toString() {
        // Variant 1 prints as MetaData{tripId='a', fleetId='b', hId='c', countryCode='d'}; any
        // other variant falls back to Object.toString, so the non-string fields are never cast.
        switch (this.variant) {
            case 1:
                StringBuilder builder = EnumLabels.builderOf("MetaData{tripId='");
                TextBuilders.appendParts(builder, (String) this.tripId, '\'', ", fleetId='");
                TextBuilders.appendParts(builder, (String) this.fleetId, '\'', ", hId='");
                TextBuilders.appendParts(builder, (String) this.hId, '\'', ", countryCode='");
                return builder.append((String) this.countryCode).append('\'').append('}').toString();
            default:
                return super.toString();
        }
    }
}
