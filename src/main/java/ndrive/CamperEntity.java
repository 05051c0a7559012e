/*
 * A row of the camper table (Room schema: camper(com.sysator.mi9.Camper)), fields in column order
 * as CamperDao reads them: abandon (the primary key), avoids TEXT, axles INTEGER, intersect and
 * climate nullable TEXT, abbreviation INTEGER, accept TEXT, back_end_points an INTEGER boolean and
 * backdrop_overlay as a DocState.
 */
package ndrive;

public final class CamperEntity implements StateBase {
    public final long abandon;
    public final String avoids;
    public final long axles;
    public final String intersect;
    public final String climate;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final DocState backdropOverlay;

    public CamperEntity(long abandon, String avoids, long axles, String intersect, String climate, long abbreviation,
            String accept, boolean backEndPoints, DocState backdropOverlay) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.intersect = intersect;
        this.climate = climate;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }
}
