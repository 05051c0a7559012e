/*
 * The map state a screen asks the map view for (MapView2.observeState, fed by each fragment's
 * getEventsObservable): whether the screen's map settings are on, the travel mode, an optional
 * overlay colour and the point of the view the map centres on. SharedHelpers.createDefaultParams
 * gives the default state; copyWith builds a changed copy the way a Kotlin data class copy does,
 * taking each field whose mask bit is set from the source instead of from the argument.
 */
package ndrive;

public final class MapStateEvent {
    public enum Mode {
        DEFAULT,
        CAR,
        PEDESTRIAN
    }

    public final Boolean enabled;
    public final Mode mode;
    public final Optional2 overlayColor;
    public final ViewCenterPoint centerPoint;

    public MapStateEvent(Boolean enabled, Mode mode, Optional2 overlayColor, ViewCenterPoint centerPoint) {
        this.enabled = enabled;
        this.mode = mode;
        this.overlayColor = overlayColor;
        this.centerPoint = centerPoint;
    }

    /*
     * The names MapPresenter reads the four parts by: selection is the navigation-view flag
     * (mapped to a ViewMode), visibility the mode, focus the centre point, annotations the overlay.
     */
    public Boolean getSelection() {
        return enabled;
    }

    public Mode getVisibility() {
        return mode;
    }

    public ViewCenterPoint getFocus() {
        return centerPoint;
    }

    public Optional2 getAnnotations() {
        return overlayColor;
    }

    /**
     * Mask bits 1, 2 and 4 keep the source's enabled flag, mode and overlay colour (the colour is
     * always kept, as no replacement is passed); bit 8 keeps its centre point.
     */
    public static MapStateEvent copyWith(MapStateEvent source, Boolean enabled, Mode mode, ViewCenterPoint centerPoint, int mask) {
        return new MapStateEvent(
                (mask & 1) != 0 ? source.enabled : enabled,
                (mask & 2) != 0 ? source.mode : mode,
                source.overlayColor,
                (mask & 8) != 0 ? source.centerPoint : centerPoint);
    }
}
