/*
 * Immutable parking record read from a parking response: plain getters expose the IDs, the
 * localized name and description arrays, the location info and the space data. The no-argument
 * constructor fills every field with an empty or freshly built default. It also wires a lazy
 * delegate around an inner function that turns the first WGS84 coordinate of the location into an
 * Android Location, which getParsedLocation returns on demand.
 */
package landeto.cits.sdk.core.model.response.parking.submodel.v2;

import android.location.Location;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Lambda;
import landeto.cits.sdk.core.model.data.LatLng;
import landeto.cits.sdk.core.model.data.LocalizedText;
import ndrive.ZeroArgFunction;

public final class Parking {
    public final LocalizedText[] getDescription() {
        return description;
    }
    
    public final LocationInfo getLocation() {
        return location;
    }
    
    public final LocalizedText[] getName() {
        return name;
    }
    
    public final String getParkingID() {
        return parkingID;
    }
    
    public final String getParkingSourceID() {
        return parkingSourceID;
    }
    
    public final Space getSpace() {
        return space;
    }
    
    
    
    private final LocalizedText[] description;
    private final LocationInfo location;
    private final LocalizedText[] name;
    private final String parkingID;
    private final String parkingSourceID;
    private final Space space;
    
    /**
     * Defaults are empty strings, zero-length arrays and new LocationInfo and Space objects, so an
     * instance built here has no null fields.
     */
    public Parking() {
        this.parkingID = "";
        this.parkingSourceID = "";
        this.name = new LocalizedText[0];
        this.description = new LocalizedText[0];
        this.location = new LocationInfo();
        this.space = new Space();
        this.parsedLocationDelegate = LazyKt.lazy(new ParsedLocationFunction());
    }
    
    // Lazily converts the first WGS84 coordinate into an Android Location
    private final Lazy parsedLocationDelegate;
    
    /**
     * Reads the delegate on each call and casts its value; the result is null when the location
     * holds no WGS84 entry.
     */
    public final Location getParsedLocation() {
        return (Location)this.parsedLocationDelegate.getValue();
    }
    
    final class ParsedLocationFunction extends Lambda<Location> implements ZeroArgFunction<Location> {
        public ParsedLocationFunction() {
            super(0);
        }

        @Override
        public final Location invoke() {
            // Only the first coordinate is used; any further WGS84 entries in the location are
            // ignored.
            LatLng wgs = ArraysKt.firstOrNull(Parking.this.getLocation().getWgs84());
            Location location;
            if(wgs == null) {
                location = null;
            } else {
                location = new Location("");
                location.setLatitude(wgs.getLat());
                location.setLongitude(wgs.getLng());
            }
            
            return location;
        }
    }
}
