/*
 * A row of the forest table (Room schema: forest(com.sysator.mi9.Forest)), fields in column order
 * as ForestDao reads them: abandon (the primary key), avoids TEXT, axles INTEGER, night_mode as a
 * NightMode, abbreviation INTEGER, accept TEXT, back_end_points an INTEGER boolean and
 * backdrop_overlay as a DocState.
 */
package ndrive;

public final class ForestEntity implements StateBase {
    public final long abandon;
    public final String avoids;
    public final long axles;
    public final NightMode nightMode;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final DocState backdropOverlay;

    public ForestEntity(long abandon, String avoids, long axles, NightMode nightMode, long abbreviation, String accept,
            boolean backEndPoints, DocState backdropOverlay) {
        this.abandon = abandon;
        this.avoids = avoids;
        this.axles = axles;
        this.nightMode = nightMode;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
    }
}
