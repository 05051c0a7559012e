/*
 * A row of the data table (Room schema: data(com.sysator.mi9.Data)), fields in column order as
 * DataDao reads them: abandon (the primary key), avoids TEXT, axles INTEGER, accept and closed
 * TEXT, custom_poi a nullable long, dashboard and distance_to_destination nullable ints,
 * downloading and elements nullable TEXT, abbreviation INTEGER, back_end_points an INTEGER boolean
 * and backdrop_overlay as a DocState.
 */
package ndrive;

public final class DataRecord implements StateBase {
    public final long abandon;
    public final String avoids;
    public final long axles;
    public final String accept;
    public final String closed;
    public final Long customPoi;
    public final Integer dashboard;
    public final Integer distanceToDestination;
    public final String downloading;
    public final String elements;
    public final long abbreviation;
    public final boolean backEndPoints;
    public final DocState backdropOverlay;

    public DataRecord(long abandon, String avoids, long axles, String accept, String closed, Long customPoi, Integer dashboard,
            Integer distanceToDestination, String downloading, String elements, long abbreviation, boolean backEndPoints,
            DocState backdropOverlay) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.accept = accept;
        this.closed = closed;
        this.customPoi = customPoi;
        this.dashboard = dashboard;
        this.distanceToDestination = distanceToDestination;
        this.downloading = downloading;
        this.elements = elements;
        this.abbreviation = abbreviation;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }
}
