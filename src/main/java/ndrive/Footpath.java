/*
 * A row of the footpaths table (Room schema: footpaths(com.sysator.mi9.Footpaths)), fields in
 * column order as DocFootpathInsertAdapter writes them: abandon (the primary key), blvd and avoids
 * TEXT, axles and abbreviation INTEGER, accept TEXT, back_end_points an INTEGER boolean,
 * backdrop_overlay as a DocState and localized as a Localization.
 */
package ndrive;

public final class Footpath implements StateBase {
    public final long abandon;
    public final String blvd;
    public final String avoids;
    public final long axles;
    public final long abbreviation;
    public final String accept;
    public final boolean backEndPoints;
    public final DocState backdropOverlay;
    public final Localization localized;

    public Footpath(long abandon, String blvd, String avoids, long axles, long abbreviation, String accept,
            boolean backEndPoints, DocState backdropOverlay, Localization localized) {
        this.abandon = abandon;
        this.blvd = blvd;
        this.avoids = avoids;
        this.axles = axles;
        this.abbreviation = abbreviation;
        this.accept = accept;
        this.backEndPoints = backEndPoints;
        this.backdropOverlay = backdropOverlay;
        this.localized = localized;
    }
}
