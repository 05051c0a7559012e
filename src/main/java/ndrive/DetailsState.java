/*
 * What the details screen shows at one moment: the place it was opened for (named in the mini
 * header), the place as last loaded, the place the rest of the screen shows (the loaded one once
 * it matches the opened place) and the streets crossing it. Two states are equal when all four
 * parts are, so an unchanged state is not shown twice.
 */
package ndrive;

import java.util.List;
import java.util.Objects;

public final class DetailsState {
    public final GeoPoint2 headerPlace;
    public final GeoPoint2 loadedPlace;
    public final GeoPoint2 place;
    public final List<CrossingItem> crossings;

    public DetailsState(GeoPoint2 headerPlace, GeoPoint2 loadedPlace, GeoPoint2 place, List<CrossingItem> crossings) {
        this.headerPlace = headerPlace;
        this.loadedPlace = loadedPlace;
        this.place = place;
        this.crossings = crossings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailsState)) return false;
        DetailsState state = (DetailsState) other;
        return Objects.equals(headerPlace, state.headerPlace) && Objects.equals(loadedPlace, state.loadedPlace)
                && Objects.equals(place, state.place) && Objects.equals(crossings, state.crossings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(headerPlace, loadedPlace, place, crossings);
    }
}
