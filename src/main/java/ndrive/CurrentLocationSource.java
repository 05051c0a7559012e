/*
 * Source of the current location; a LocationResult carries one location value
 * (DispatchFunction.LOCATION_VALUE unwraps it).
 */
package ndrive;

public final class CurrentLocationSource {
    private CurrentLocationSource() {
    }

    public static final class LocationResult {
        public final Object value;

        public LocationResult(Object value) {
            this.value = value;
        }
    }
}
